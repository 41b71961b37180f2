/*
 * Holds the QR screen state: a loading flag that starts true, this device's IP and its name.
 */
package ru.evvadex.wender.common.feature.qr.presentation

import ru.evvadex.wender.common.core.util.DeviceUtils

data class ShowQrState(
    val isLoading: Boolean = true,
    val myIp: String,
    val deviceName: String = DeviceUtils.getDeviceName()
)
