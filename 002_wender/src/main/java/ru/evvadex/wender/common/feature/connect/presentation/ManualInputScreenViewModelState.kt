/*
 * Holds the typed address, whether it is a valid IPv4 address, and a device list.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import ru.evvadex.wender.common.feature.transfer.data.FriendDevice

data class ManualInputScreenViewModelState(
    val ip: String = "",
    val isIpAddressCorrect: Boolean = false,
    val devices: List<FriendDevice> = emptyList()
)
