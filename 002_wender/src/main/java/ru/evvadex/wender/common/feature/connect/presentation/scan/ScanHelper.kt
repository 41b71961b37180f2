/*
 * Holds the two callbacks a QR scan reports to: a handler for a scanned BarcodeData with its
 * ContextWrapper, and an error handler kept as a property. ScanQrViewModel wires both and calls
 * its pause and vibrate hooks.
 */
package ru.evvadex.wender.common.feature.connect.presentation.scan

import androidx.compose.runtime.Composable
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.feature.connect.data.BarcodeData

internal class ScanHelper(
    onQrScanned: (ContextWrapper, BarcodeData) -> Unit,
    val onError: (String) -> Unit,
) {

    fun onResume(owner: LifecycleOwnerWrapper) {
    }

    fun onPause() {
    }

    fun vibrate(contextWrapper: ContextWrapper) {
    }

    @Composable
    fun ScanView(contextWrapper: ContextWrapper) {
    }
}
