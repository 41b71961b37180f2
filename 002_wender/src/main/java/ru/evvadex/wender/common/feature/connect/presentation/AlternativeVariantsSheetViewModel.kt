/*
 * Backs a sheet of alternative connection options. Each click handler either shows a message, or
 * closes the sheet with navigateUp and then navigates through MainGraph to the matching screen.
 * The QR and manual-entry options need a non-empty own IP from the state, and QR scanning and
 * Wi-Fi Direct also depend on the platform. A network observer started in init closes the sheet
 * whenever the Wi-Fi state changes after its first reported value.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import moe.tlaster.precompose.viewmodel.viewModelScope
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.Platform
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.presentation.showMessage
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.util.DeviceUtils
import ru.evvadex.wender.common.core.util.NetworkStateObserver
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.main.MainGraph

class AlternativeVariantsSheetViewModel(
    contextWrapper: ContextWrapper,
    private val appEnv: AppEnv,
    myIp: String?,
    transferType: TransferType,
) : StatefulViewModel<AlternativeVariantsSheetState>(
    AlternativeVariantsSheetState(
        myIp = myIp,
        transferType = transferType,
    )
) {

    private val networkStateObserver = NetworkStateObserver(contextWrapper, viewModelScope)
    /**
     * Null until the first emission, so the first value only sets a baseline. For example,
     * emissions true, true, false close the sheet on the third value.
     */
    private var wasWiFiEnabled: Boolean? = null

    init {
        // close sheet if wifi state is changed
        networkStateObserver.observeConnection().onEach { isWiFiEnabled ->
            if (wasWiFiEnabled != null && isWiFiEnabled != wasWiFiEnabled)
                navigateUp()
            wasWiFiEnabled = isWiFiEnabled
        }.launchIn(viewModelScope)
    }

    fun onScanQrClick(contextWrapper: ContextWrapper) {
        // Scanning needs Android and is refused on TV devices; this check runs before the IP
        // check.
        if (appEnv.platform != Platform.Android || DeviceUtils.isTv(contextWrapper)) {
            showMessage(Strings.current.alternative_variants_scan_not_supported)
        } else {
            if (state.isIpProvided()) {
                // The let hands the non-null IP to the navigation call.
                state.myIp?.let {
                    // The sheet is closed before the next screen is opened, and the other handlers
                    // keep the same order.
                    navigateUp()
                    with(MainGraph) { navigateToScanQr(myIp = it) }
                }
            } else {
                showMessage(Strings.current.alternative_variants_no_connection)
            }
        }
    }

    fun onShowQrClick() {
        if (state.isIpProvided()) {
            state.myIp?.let {
                navigateUp()
                with(MainGraph) { navigateToShowQr(myIp = it) }
            }
        } else {
            showMessage(Strings.current.alternative_variants_no_connection)
        }
    }

    fun onEnterManuallyClick() {
        if (state.isIpProvided()) {
            state.myIp?.let {
                navigateUp()
                with(MainGraph) { navigateToManualInput(myIp = it) }
            }
        } else {
            showMessage(Strings.current.alternative_variants_no_connection)
        }
    }

    /**
     * Wi-Fi Direct needs only Android, not an IP, and forwards the sheet's transfer type to the
     * next screen.
     */
    fun onWiFiDirectClick() {
        if (appEnv.platform != Platform.Android) {
            showMessage(Strings.current.alternative_variants_wifi_direct_not_supported)
        } else {
            navigateUp()
            with(MainGraph) { navigateToWiFiDirect(transferType = state.transferType) }
        }
    }
}
