/*
 * Connects to a friend device by sending a request built from this device's IP to the friend's IP
 * through SendUseCase. The result callback turns a success into a FriendDevice and passes it to a
 * caller-supplied navigation lambda. Errors are shown as messages, and other results are ignored.
 * onConnectClick is the path that navigates to the send-files screen.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.presentation.EventQueue
import ru.evvadex.wender.common.core.presentation.EventsDispatcher
import ru.evvadex.wender.common.core.presentation.showError
import ru.evvadex.wender.common.core.presentation.showMessage
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.feature.main.MainGraph
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice
import ru.evvadex.wender.common.feature.transfer.data.SendResult
import ru.evvadex.wender.common.feature.transfer.domain.PrepareRequestUseCase
import ru.evvadex.wender.common.feature.transfer.domain.SendUseCase

class ConnectToDeviceDelegate(
    val myIp: String,
    override val events: EventQueue,
    viewModelScope: CoroutineScope,
) : EventsDispatcher {

    private val prepareRequestUseCase = PrepareRequestUseCase()
    private val sendUseCase = SendUseCase(viewModelScope)

    fun onConnectClick(contextWrapper: ContextWrapper, friendDevice: FriendDevice) {
        // Navigation uses the device from the handshake, which carries the receiver's name.
        connect(contextWrapper = contextWrapper, friendIp = friendDevice.ip) {
            with(MainGraph) { navigateToSendFiles(friendDevice = it) }
        }
    }

    fun connect(
        contextWrapper: ContextWrapper,
        friendIp: String,
        onNavigateRequest: (friendDevice: FriendDevice) -> Unit
    ) {
        // Shown before sending, so feedback appears while the result is pending.
        showMessage(Strings.current.search_friend_device_connecting)
        val request = prepareRequestUseCase.createForDevice(myIp)
        sendUseCase.send(
            contextWrapper = contextWrapper,
            ip = friendIp,
            request = request,
            friendDeviceName = "",
        ) { sendResult ->
            Napier.d("sendResult=$sendResult")
            // Results other than Success and Error fall to the else branch and do nothing, so
            // there is no navigation and no message.
            when (sendResult) {
                is SendResult.Success -> {
                    // The IP is the one that was dialled, not one taken from the result; only the
                    // device part comes from the response.
                    val friendDevice = FriendDevice(friendIp, sendResult.device)
                    onNavigateRequest(friendDevice)
                }

                is SendResult.Error -> {
                    // The error text from the result is shown as is.
                    showError(sendResult.message)
                }

                else -> Unit
            }
        }
    }
}
