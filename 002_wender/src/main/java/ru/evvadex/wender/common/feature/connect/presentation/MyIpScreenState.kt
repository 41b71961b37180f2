/*
 * Holds the own-IP screen's data: the transfer type, the device name (read from DeviceUtils when
 * the state is created), the own address, string pairs for a dropdown, and loading and Wi-Fi
 * flags.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import ru.evvadex.wender.common.core.util.DeviceUtils
import ru.evvadex.wender.common.feature.connect.data.TransferType

data class MyIpScreenState(
    val type: TransferType,
    val deviceName: String = DeviceUtils.getDeviceName(),
    val myIp: String? = "",
    val ips: Array<Pair<String, String>> = emptyArray(),
    val isIpsDropDownExpanded: Boolean = false,
    val isLoading: Boolean = false,
    val isWiFiEnabled: Boolean = false,
)
