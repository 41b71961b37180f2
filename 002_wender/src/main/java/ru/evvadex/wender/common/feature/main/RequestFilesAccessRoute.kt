/*
 * Adapts RequestFilesAccessScreen to the navigation host's route signature: the route keeps the
 * navigator, app environment and snackbar host it was built with and forwards them on each call.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator

import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.feature.permission.presentation.RequestFilesAccessScreen

internal class RequestFilesAccessRoute(
    private val navigator: Navigator,
    private val appEnv: AppEnv,
    private val snackbarHostState: SnackbarHostState,
) {
    /**
     * Nothing is taken from the back-stack entry or animation scope, so this destination reads no
     * query parameters.
     */
    @Composable
    operator fun invoke(scene: AnimatedContentScope, backStackEntry: BackStackEntry) {
        RequestFilesAccessScreen(
            navigator = navigator,
            appEnv = appEnv,
            snackBarHostState = snackbarHostState,
        )
    }
}
