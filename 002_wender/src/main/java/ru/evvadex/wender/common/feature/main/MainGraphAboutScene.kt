/*
 * Adapts the about screen to a scene called with a scope and back stack entry, handing it the
 * navigator, app environment and snackbar host state fixed at construction.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.feature.main.presentation.AboutScreen

internal class MainGraphAboutScene(
    private val navigator: Navigator,
    private val appEnv: AppEnv,
    private val snackbarHostState: SnackbarHostState
) {
    /**
     * Operator form lets an instance be called as scene(scope, entry); only the constructor values
     * reach the screen.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: BackStackEntry) {
        AboutScreen(navigator, appEnv, snackbarHostState)
    }
}
