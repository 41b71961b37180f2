/*
 * Backs the screen where the user types a peer's IPv4 address. On creation the input is prefilled
 * with the first three numbers of myIp. Each edit keeps only digits and dots, then stores the text
 * together with whether it matches IP_ADDRESS. Connecting passes the current text, wrapped as a
 * FriendDevice, to ConnectToDeviceDelegate, which shares myIp, events and viewModelScope with this
 * view model.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import moe.tlaster.precompose.viewmodel.viewModelScope
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.ui.ad.AdDelegate
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice

/**
 * A dotted IPv4 address: four numbers from 0 to 255.
 */
val IP_ADDRESS = Regex("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)")

class ManualInputScreenViewModel(
    contextWrapper: ContextWrapper,
    val myIp: String
) : StatefulViewModel<ManualInputScreenViewModelState>(ManualInputScreenViewModelState()) {

    val adDelegate = AdDelegate(contextWrapper, events)
    private val connectToDeviceDelegate = ConnectToDeviceDelegate(
        myIp = myIp,
        events = events,
        viewModelScope = viewModelScope
    )

    init {
        // Prefill the input with the own network prefix, e.g. "192.168.1."
        updateState {
            copy(ip = removeLastNumberFromIP(myIp))
        }
    }

    fun onBackClick() {
        navigateUp()
    }

    fun onConnectClick(contextWrapper: ContextWrapper) {
        connectToDeviceDelegate.onConnectClick(
            contextWrapper = contextWrapper,
            friendDevice = FriendDevice(state.ip, "")
        )
    }

    fun onIpChange(ip: String) {
        // Keep only digits and dots
        val ipCorrect = ip.replace(Regex("[^0-9.]"), "")
        val isIpAddressCorrect = IP_ADDRESS.matches(ipCorrect)
        updateState {
            copy(ip = ipCorrect, isIpAddressCorrect = isIpAddressCorrect)
        }
    }

    private fun removeLastNumberFromIP(ip: String): String {
        val ipParts = ip.split(".")
        if (ipParts.size != 4) return ""
        return ipParts.take(3).joinToString(".") + "."
    }
}
