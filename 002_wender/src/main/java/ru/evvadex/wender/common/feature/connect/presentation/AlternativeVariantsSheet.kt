/*
 * Shows a sheet of other ways to connect for a transfer. The public entry gets its view model from
 * Koin, passing myIp and transferType, and collects the view model's state. It sends the view
 * model's one-off events to the navigator and snackbar host, and hands click handlers to a
 * stateless content composable. That content picks a button set from the state's transfer type:
 * sending offers scanning a QR code, manual entry and Wi-Fi Direct, and receiving offers showing a
 * QR code and Wi-Fi Direct.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.navigation.Navigator

import org.koin.core.parameter.parametersOf

import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.view.PrimaryButton
import ru.evvadex.wender.common.core.ui.view.SquareButton
import ru.evvadex.wender.common.feature.connect.data.TransferType

@Composable
fun AlternativeVariantsSheet(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    transferType: TransferType,
    myIp: String?,
) {
    // The context is taken during composition so the scan-QR lambda below can close over it and
    // pass it when clicked.
    val context = contextWrapper()
    // The view model is built with Koin parameters in this order: myIp, which may be null, then
    // transferType.
    val vm: AlternativeVariantsSheetViewModel = koinViewModel(
        parameters = {
            parametersOf(myIp, transferType)
        }
    )
    // Each new value on the view model's state flow recomposes the sheet.
    val state by vm.stateFlow.collectAsState()

    // Navigation and snackbar events from the view model are handled here, apart from the state.
    ObserveEvents(navigator, snackBarHostState, vm.events)

    // Most handlers are bound method references, but scan QR is wrapped in a lambda because it
    // needs the context.
    AlternativeVariantsSheetContent(
        state = state,
        onScanQrClick = {
            vm.onScanQrClick(context)
        },
        onShowQrClick = vm::onShowQrClick,
        onEnterManuallyClick = vm::onEnterManuallyClick,
        onWiFiDirectClick = vm::onWiFiDirectClick,
    )
}

@Composable
fun AlternativeVariantsSheetContent(
    state: AlternativeVariantsSheetState,
    onScanQrClick: () -> Unit,
    onShowQrClick: () -> Unit,
    onEnterManuallyClick: () -> Unit,
    onWiFiDirectClick: () -> Unit,
) {
    // The background is applied before the padding, so the colour also fills the padded area and
    // the navigation-bar inset.
    Column(
        modifier = Modifier
            .background(LocalColors.current.background)
            .padding(horizontal = 8.dp, vertical = 24.dp)
            .multiplatformNavigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The branch follows the transfer type held in the state, not the transferType parameter
        // of the entry composable.
        when (state.transferType) {
            TransferType.SEND -> {
                SendButtons(
                    onScanQrClick = onScanQrClick,
                    onEnterManuallyClick = onEnterManuallyClick,
                    onWiFiDirectClick = onWiFiDirectClick,
                )
            }

            TransferType.RECEIVE -> {
                ReceiveButtons(
                    onShowQrClick = onShowQrClick,
                    onWiFiDirectClick = onWiFiDirectClick,
                )
            }
        }
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * This function has no container of its own, so its title, row and button stack inside the
 * caller's centred Column.
 */
@Composable
private fun SendButtons(
    onScanQrClick: () -> Unit,
    onEnterManuallyClick: () -> Unit,
    onWiFiDirectClick: () -> Unit,
) {
    Text(
        text = Strings.current.alternative_variants_title_send,
        modifier = Modifier.padding(horizontal = 32.dp),
        color = LocalColors.current.onBackground,
        textAlign = TextAlign.Center,
    )
    Row(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The label and click handler are passed by position and the icon by name.
        SquareButton(
            Strings.current.alternative_variants_scan_qr,
            onScanQrClick,
            icon = WenderIcon.qr_40,
        )
        Spacer(Modifier.width(16.dp))
        SquareButton(
            Strings.current.alternative_variants_manually,
            onEnterManuallyClick,
            icon = WenderIcon.pencil_40,
        )
    }
    Spacer(Modifier.height(24.dp))
    // For sending, Wi-Fi Direct is a primary button under the row, with the same 32dp side inset
    // as the title.
    PrimaryButton(
        Strings.current.alternative_variants_wifi_direct,
        onWiFiDirectClick,
        Modifier.padding(horizontal = 32.dp),
        icon = WenderIcon.wiFiDirect,
    )
}

/**
 * Receiving has no manual-entry option, and Wi-Fi Direct sits as a square button next to show QR
 * rather than below it.
 */
@Composable
private fun ReceiveButtons(
    onShowQrClick: () -> Unit,
    onWiFiDirectClick: () -> Unit,
) {
    Text(
        text = Strings.current.alternative_variants_title_receive,
        modifier = Modifier.padding(horizontal = 32.dp),
        color = LocalColors.current.onBackground,
        textAlign = TextAlign.Center,
    )
    Row(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        SquareButton(
            Strings.current.alternative_variants_show_qr,
            onShowQrClick,
            icon = WenderIcon.qr_40,
        )
        Spacer(Modifier.width(16.dp))
        SquareButton(
            Strings.current.alternative_variants_wifi_direct,
            onWiFiDirectClick,
            icon = WenderIcon.wiFiDirect,
        )
    }
}
