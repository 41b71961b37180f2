/*
 * Maps the splash route onto SplashScreen, forwarding the navigator and snackbar host state kept
 * from construction. Unlike the other scenes, it reads no query parameters and takes no app
 * environment.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.feature.splash.presentation.SplashScreen

internal class MainGraphSplashScene(
    private val navigator: Navigator,
    private val snackbarHostState: SnackbarHostState,
) {
    @Composable
    operator fun invoke(scene: AnimatedContentScope, backStackEntry: BackStackEntry) {
        SplashScreen(
            navigator,
            snackbarHostState,
        )
    }
}
