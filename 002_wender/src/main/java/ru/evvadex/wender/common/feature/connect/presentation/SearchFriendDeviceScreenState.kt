/*
 * Screen state holding this device's IP and the set of found devices.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import ru.evvadex.wender.common.feature.transfer.data.FriendDevice

data class SearchFriendDeviceScreenState(
    val myIp: String,
    val devices: Set<FriendDevice> = emptySet(),
)
