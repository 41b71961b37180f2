/*
 * Turns a back-stack entry into ShowQrScreen. It reads the "ip" query parameter on each invoke and
 * forwards it, alongside the constructor-held navigator, snackbar host state and app environment.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.feature.qr.presentation.ShowQrScreen

internal class MainGraphShowQrScene(
    private val navigator: Navigator,
    private val snackbarHostState: SnackbarHostState,
    private val appEnv: AppEnv,
) {
    @Composable
    operator fun invoke(scene: AnimatedContentScope, backStackEntry: BackStackEntry) {
        val name = "ip"
        // Only presence is checked here. The first ip value reaches ShowQrScreen as given, with no
        // format check, and a missing value throws IllegalArgumentException.
        val ip = requireNotNull(backStackEntry.queryString?.map?.get(name)?.firstOrNull()) {
            "Parameter $name not settled"
        }
        ShowQrScreen(
            navigator,
            snackbarHostState,
            appEnv,
            ip,
        )
    }
}
