/*
 * Drives the device search screen by collecting found devices into a set in the screen state from
 * two sources: multicast NOTIFY messages and device data arriving at the receive server. A timer
 * sends a multicast REQUEST every second. Picking a device hands it to ConnectToDeviceDelegate,
 * and the first-found-device preference can also trigger that automatically. onStop cancels the
 * timer, tears down multicast and stops the receive server.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moe.tlaster.precompose.viewmodel.viewModelScope
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.showError
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.ui.ad.AdDelegate
import ru.evvadex.wender.common.feature.transfer.data.CommonData
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice
import ru.evvadex.wender.common.feature.transfer.data.MulticastMessageType
import ru.evvadex.wender.common.feature.transfer.data.ReceiveResult
import ru.evvadex.wender.common.feature.transfer.domain.MulticastUseCase
import ru.evvadex.wender.common.feature.transfer.domain.ReceiveUseCase

class SearchFriendDeviceViewModel(
    contextWrapper: ContextWrapper,
    val myIp: String,
) : StatefulViewModel<SearchFriendDeviceScreenState>(SearchFriendDeviceScreenState(myIp)) {

    /**
     * Shares this ViewModel's event queue, so ad events go to the same queue as errors and
     * navigation.
     */
    val adDelegate = AdDelegate(
        contextWrapper = contextWrapper,
        events = events,
    )

    private val multicastUseCase = MulticastUseCase(viewModelScope)
    /**
     * Takes this device's IP, the same event queue and viewModelScope, and every connect request
     * goes through it.
     */
    private val connectToDeviceDelegate = ConnectToDeviceDelegate(myIp = myIp, events,viewModelScope)

    private var timerJob: Job? = null

    init {
        viewModelScope.launch {
            delay(5.seconds)
        }
        observeMulticast(contextWrapper)
        observeSocket(contextWrapper)
        startTimer()
    }

    private fun observeMulticast(contextWrapper: ContextWrapper) {
        multicastUseCase.listen(
            contextWrapper,
            myIp,
            onMessageReceive = { type, ip, name ->
                if (type == MulticastMessageType.NOTIFY) {
                    // Only NOTIFY messages add a device, and other message types such as REQUEST
                    // are ignored here.
                    onDeviceFound(contextWrapper, FriendDevice(ip, name))
                }
            },
            onError = {
                showError(it)
            }
        )
    }

    // Synchronized, since each multicast socket and the receive socket report on a thread of its own.
    @Synchronized
    private fun onDeviceFound(contextWrapper: ContextWrapper, friendDevice: FriendDevice) {
        // Re-adding an equal device leaves the set unchanged, and only a new device may connect.
        val isNewDevice = friendDevice !in state.devices
        updateState { copy(devices = devices + friendDevice) }

        // With this preference on, the first report of each device triggers a connect; repeats of
        // a device already found do not.
        if (isNewDevice && MainPreference.useFirstFoundDevice()) {
            onConnectClick(contextWrapper, friendDevice)
        }
    }

    private fun observeSocket(contextWrapper: ContextWrapper) {
        ReceiveUseCase.listen(
            contextWrapper = contextWrapper,
            coroutineScope = viewModelScope,
            pathToWriteFiles = null,
            friendDeviceName = ""
        ) { result ->
            when (result) {
                is ReceiveResult.Start -> {
                    if (result.commonData is CommonData.Device) {
                        // A device that opens a connection to this one is listed as found, using
                        // the ip and name it sent.
                        onDeviceFound(contextWrapper, FriendDevice(result.commonData.ip, result.commonData.name))
                    }
                }
                else -> {}
            }
        }
    }

    private fun startTimer() {
        // Cancelling any earlier job keeps a single send loop running if this is called again.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Runs until timerJob is cancelled in onStop or viewModelScope ends.
            while (true) {
                // Waiting first means the first REQUEST goes out one second after start, and then
                // one goes out each second.
                delay(1.seconds)
                multicastUseCase.send(MulticastMessageType.REQUEST)
            }
        }
    }

    fun onBackClick() = navigateUp()

    fun onConnectClick(contextWrapper: ContextWrapper, friendDevice: FriendDevice) {
        connectToDeviceDelegate.onConnectClick(contextWrapper, friendDevice)
    }

    fun onStop() {
        timerJob?.cancel()
        // Clearing the reference makes a later cancel call in startTimer or onStop do nothing.
        timerJob = null
        multicastUseCase.destroy()
        ReceiveUseCase.stopServer()
    }
}
