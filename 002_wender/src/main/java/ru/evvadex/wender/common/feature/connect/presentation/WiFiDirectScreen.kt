/*
 * Declares a composable Wi-Fi Direct screen entry point that takes a navigator, snackbar host
 * state, an AppEnv and a TransferType chosen by the caller.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.feature.connect.data.TransferType

@Composable
internal fun WiFiDirectScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    appEnv: AppEnv,
    transferType: TransferType,
) {

}
