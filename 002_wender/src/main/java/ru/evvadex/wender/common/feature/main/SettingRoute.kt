/*
 * Adapts SettingScreen to the navigation host's route signature, forwarding the navigator, app
 * environment and snackbar host it was constructed with.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator

import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.feature.settings.presentation.SettingScreen

internal class SettingRoute(
    private val navigator: Navigator, private val appEnv: AppEnv, private val snackbarHostState: SnackbarHostState
) {
    @Composable
    operator fun invoke(scene: AnimatedContentScope, backStackEntry: BackStackEntry) {
        // The arguments are passed by position, so their order must match SettingScreen's
        // parameter order.
        SettingScreen(navigator, appEnv, snackbarHostState)
    }
}
