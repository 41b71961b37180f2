/*
 * View model for a screen that shows this device's network address for a send or receive transfer.
 * It watches Wi-Fi state, and each time Wi-Fi comes up it loads the current address and the list
 * of all addresses into screen state. A dropdown lets the user pick another address. In receive
 * mode, picking one restarts the listeners. onStart starts a multicast listener and a receive
 * delegate bound to the current address, and onStop tears both down, so the two calls are expected
 * to come in pairs.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import moe.tlaster.precompose.viewmodel.viewModelScope
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.showError
import ru.evvadex.wender.common.core.presentation.showMessage
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.ad.AdDelegate
import ru.evvadex.wender.common.core.util.IpUtils
import ru.evvadex.wender.common.core.util.NetworkStateObserver
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.main.MainGraph
import ru.evvadex.wender.common.feature.transfer.data.MulticastMessageType
import ru.evvadex.wender.common.feature.transfer.domain.MulticastUseCase
import ru.evvadex.wender.common.feature.transfer.domain.PrepareRequestUseCase
import ru.evvadex.wender.common.feature.transfer.domain.SendUseCase

class MyIpViewModel(contextWrapper: ContextWrapper, type: TransferType) :
    StatefulViewModel<MyIpScreenState>(MyIpScreenState(type)) {

    val adDelegate = AdDelegate(contextWrapper, events)
    private val networkStateObserver = NetworkStateObserver(contextWrapper, viewModelScope)
    private val multicastUseCase = MulticastUseCase(viewModelScope)
    private val prepareRequestUseCase = PrepareRequestUseCase()
    private val sendUseCase = SendUseCase(viewModelScope)
    private val receiveDeviceDelegate = ReceiveDeviceDelegate(events)

    init {
        // Loading stays on until the first Wi-Fi emission reaches onWiFiStateChange, and both of
        // its branches clear the flag.
        updateState { copy(isLoading = true) }

        networkStateObserver.observeConnection()
            .onEach { isEnabled -> onWiFiStateChange(isEnabled) }
            .launchIn(viewModelScope)
    }

    /**
     * When Wi-Fi is on but getIp returns null, the addresses in state are left as they were and
     * only isLoading is cleared. When Wi-Fi is off, myIp is reset to null.
     */
    private fun onWiFiStateChange(isWiFiEnabled: Boolean) {
        if (isWiFiEnabled) {
            viewModelScope.launch {
                val ip = IpUtils.getIp()
                if (ip != null) {
                    // Entries are swapped so that the address comes first
                    val ips = IpUtils.getAllIps().map { data -> data.value to data.key }
                        .toTypedArray()
                    updateState {
                        copy(
                            myIp = ip,
                            ips = ips,
                            isWiFiEnabled = true
                        )
                    }
                    // In send mode with the info preference turned off, the screen skips straight
                    // to device search once an address is known.
                    if (state.type == TransferType.SEND && !MainPreference.showIpInfoBeforeSend()) {
                        onStartSearchClick()
                    }
                }
                updateState { copy(isLoading = false) }
            }
        } else {
            updateState {
                copy(
                    myIp = null,
                    isLoading = false,
                    isWiFiEnabled = false
                )
            }
        }
    }

    fun onBackClick() {
        navigateUp()
    }

    fun onIpClick() {
        updateState { copy(isIpsDropDownExpanded = true) }
    }

    fun onIpSelect(contextWrapper: ContextWrapper, index: Int) {
        // The index must be within the bounds of ips. Re-selecting the current address only closes
        // the dropdown.
        if (state.myIp != state.ips[index].first) {
            updateState { copy(myIp = state.ips[index].first) }

            if (state.type == TransferType.RECEIVE) {
                Napier.d("Restarting receiving server")
                showMessage(Strings.current.my_ip_restarting)
                // The old multicast listener and receive delegate are stopped before startListen
                // binds new ones to the newly chosen address.
                multicastUseCase.destroy()
                receiveDeviceDelegate.stop()
                startListen(contextWrapper)
            }
        }

        updateState { copy(isIpsDropDownExpanded = false) }
    }

    fun onIpsDropDownDismiss() {
        updateState { copy(isIpsDropDownExpanded = false) }
    }

    fun onMenuClick(type: TransferType) {
        with(MainGraph) { navigateToAlternativeVariants(type, state.myIp) }
    }

    /**
     * Returns null, and navigates nowhere, while no address is known.
     */
    fun onStartSearchClick(): Unit? =
        state.myIp?.let { with(MainGraph) { navigateToSearchFriendDevice(it) } }

    private fun startListen(contextWrapper: ContextWrapper) {
        Napier.d("startListen")
        // Does nothing while myIp is null, so calling onStart before an address is loaded starts
        // no listeners.
        state.myIp?.let { myIp ->
            Napier.d("startListen $myIp")

            multicastUseCase.listen(
                contextWrapper,
                myIp,
                onMessageReceive = { type, friendIp, _ ->
                    when (type) {
                        // A peer's REQUEST is answered with a NOTIFY multicast, and then a request
                        // built for this device's address is sent directly to that peer. All other
                        // message types are ignored.
                        MulticastMessageType.REQUEST -> {
                            multicastUseCase.send(MulticastMessageType.NOTIFY)
                            val request = prepareRequestUseCase.createForDevice(myIp)
                            sendUseCase.send(contextWrapper, friendIp, request, "") { }
                        }
                        else -> Unit
                    }
                },
                onError = { message -> showError(message) }
            )

            receiveDeviceDelegate.listen(contextWrapper, viewModelScope, "")
        }
    }

    fun onStart(contextWrapper: ContextWrapper) {
        Napier.w("onStart")
        startListen(contextWrapper)
    }

    /**
     * Stops the same two components that startListen starts, so a later onStart can rebind them
     * cleanly.
     */
    fun onStop() {
        Napier.w("MyIpViewModel: onStop")
        multicastUseCase.destroy()
        receiveDeviceDelegate.stop()
    }
}
