/*
 * Turns a back-stack entry into the MyIpScreen composable. The constructor fixes the navigator,
 * snackbar host state and app environment, and each invoke call adds the transfer type read from
 * the entry's query string.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.connect.presentation.MyIpScreen

internal class MainGraphMyIpScene(
    private val navigator: Navigator,
    private val snackbarHostState: SnackbarHostState,
    private val appEnv: AppEnv,
) {
    /**
     * Throws IllegalArgumentException when the type parameter is absent, its value list is empty,
     * or the value names no TransferType constant. If the parameter is repeated, only the first
     * value is used.
     */
    @Composable
    operator fun invoke(scene: AnimatedContentScope, backStackEntry: BackStackEntry) {
        // Required "type" query parameter, parsed as a TransferType name
        val type = requireNotNull(
            backStackEntry.queryString?.map?.get("type")?.firstOrNull()?.let { TransferType.valueOf(it) }
        )
        MyIpScreen(
            navigator,
            snackbarHostState,
            appEnv,
            type
        )
    }
}
