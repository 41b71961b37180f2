/*
 * Navigation entry for the choose-action screen; it forwards the navigator, the snackbar host and
 * the environment. Its AnimatedContentScope receiver means it can be called only from inside such
 * a scope, for example an animated navigation scene.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.feature.main.presentation.ChooseActionScreen

@Composable
internal fun AnimatedContentScope.ChooseActionRoute(
    navigator: Navigator,
    snackbarHostState: SnackbarHostState,
    appEnv: AppEnv,
    backStackEntry: BackStackEntry
) {
    // Needs no query parameters, so argument parsing cannot fail here. Only the navigator,
    // snackbar host and environment reach the screen.
    ChooseActionScreen(
        navigator = navigator,
        snackBarHostState = snackbarHostState,
        appEnv = appEnv
    )
}
