/*
 * Turns a back-stack entry into ScanQrScreen. invoke takes the "ip" query parameter and passes it
 * on with the navigator, snackbar host state and app environment held since construction.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.feature.connect.presentation.scan.ScanQrScreen

internal class MainGraphScanQrScene(
    private val navigator: Navigator,
    private val snackbarHostState: SnackbarHostState,
    private val appEnv: AppEnv,
) {
    @Composable
    operator fun invoke(scene: AnimatedContentScope, backStackEntry: BackStackEntry) {
        val name = "ip"
        // If the query string, the ip key or its values are missing, this throws
        // IllegalArgumentException with the message "Parameter ip not settled". Otherwise it keeps
        // the first value unchanged.
        val ip = requireNotNull(backStackEntry.queryString?.map?.get(name)?.firstOrNull()) {
            "Parameter $name not settled"
        }
        ScanQrScreen(
            navigator,
            snackbarHostState,
            appEnv,
            ip,
        )
    }
}
