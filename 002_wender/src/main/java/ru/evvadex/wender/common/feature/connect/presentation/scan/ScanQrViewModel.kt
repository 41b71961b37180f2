/*
 * Drives the QR scan screen. On creation it builds an ad delegate, a connect delegate and a
 * ScanHelper wired to this view model's own handlers, and opens the camera permission request if
 * that permission is missing. A permission result that comes back denied leaves the screen. Each
 * scanned code must have the wender scheme, an ip matching IP_ADDRESS and a device name. A valid
 * code is handed to the connect delegate as a FriendDevice; anything else shows the wrong-QR
 * error.
 */
package ru.evvadex.wender.common.feature.connect.presentation.scan

import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import moe.tlaster.precompose.viewmodel.viewModelScope
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.observeScreenResults
import ru.evvadex.wender.common.core.presentation.showError
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.ad.AdDelegate
import ru.evvadex.wender.common.core.ui.permission.Permission
import ru.evvadex.wender.common.core.ui.permission.PermissionChecker
import ru.evvadex.wender.common.feature.connect.data.BarcodeData
import ru.evvadex.wender.common.feature.connect.presentation.ConnectToDeviceDelegate
import ru.evvadex.wender.common.feature.connect.presentation.IP_ADDRESS
import ru.evvadex.wender.common.feature.main.MainGraph
import ru.evvadex.wender.common.feature.permission.presentation.RequestPermissionViewModel
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice

internal class ScanQrViewModel(
    contextWrapper: ContextWrapper,
    myIp: String,
) : StatefulViewModel<ScanQrScreenState>(
    initialState = ScanQrScreenState(),
) {

    private val permissionChecker = PermissionChecker()

    val adDelegate: AdDelegate
    val scanHelper: ScanHelper
    private val connectToDeviceDelegate: ConnectToDeviceDelegate

    init {
        adDelegate = AdDelegate(
            contextWrapper = contextWrapper,
            events = events,
        )

        connectToDeviceDelegate = ConnectToDeviceDelegate(
            myIp = myIp,
            events = events,
            viewModelScope = viewModelScope,
        )

        // The helper gets bound references, so scans and scan errors land in onQrScanned and
        // onScanError of this instance.
        scanHelper = ScanHelper(
            onQrScanned = this::onQrScanned,
            onError = this::onScanError,
        )

        // Runs once at construction. The permission screen's answer comes back through
        // observeScreenResults below, where a denial calls navigateUp.
        if (!permissionChecker.hasPermission(contextWrapper, Permission.CAMERA)) {
            with(MainGraph) { navigateToRequestPermission(
                permission = Permission.CAMERA
            ) }
        }

        // Only the IS_PERMISSION_GRANTED key is read; its value is cast to Boolean, so any other
        // type there throws.
        observeScreenResults()
            .onEach { result ->
                result[RequestPermissionViewModel.IS_PERMISSION_GRANTED]?.let { isGranted ->
                    onPermissionResultReceived(isGranted as Boolean)
                }
            }
            .launchIn(viewModelScope)
    }

    fun onBackClick() {
        navigateUp()
    }

    private fun onQrScanned(
        contextWrapper: ContextWrapper,
        barcode: BarcodeData,
    ) {
        Napier.d("New QR found: $barcode")
        // A code with scheme "wender" but no deviceName, or with an ip that fails IP_ADDRESS,
        // takes the else branch below and shows the same error as a foreign scheme.
        if (barcode.scheme == "wender") {
            val ip = barcode.ip
            val deviceName = barcode.deviceName
            if (ip != null
                && deviceName != null
                && IP_ADDRESS.matches(ip)
            ) {
                // Vibration and onPause run before the connect call, and only for a code that
                // passed all three checks.
                scanHelper.vibrate(contextWrapper)
                scanHelper.onPause()
                connectToDeviceDelegate.onConnectClick(
                    contextWrapper = contextWrapper,
                    friendDevice = FriendDevice(
                        ip = ip,
                        name = deviceName,
                    ),
                )
            } else {
                showError(Strings.current.scan_wrong_qr_error)
            }
        } else {
            showError(Strings.current.scan_wrong_qr_error)
        }
    }

    /**
     * Passes the scanner's error text unchanged to showError.
     */
    private fun onScanError(error: String) {
        showError(error)
    }

    /**
     * A grant changes nothing; only a denial leaves the screen.
     */
    private fun onPermissionResultReceived(isGranted: Boolean) {
        if (!isGranted) navigateUp()
    }
}
