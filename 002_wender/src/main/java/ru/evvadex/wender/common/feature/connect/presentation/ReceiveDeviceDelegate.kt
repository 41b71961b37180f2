/*
 * Starts the shared receive server and turns its results into navigation or error events. A Start
 * result that carries device data stores the sender in friendDevice. A later Success uses that
 * stored device to navigate, either through the caller's callback or to the receive screen of
 * MainGraph. An Error is posted to the event queue, and stop ends the receive and the server.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.presentation.EventQueue
import ru.evvadex.wender.common.core.presentation.EventsDispatcher
import ru.evvadex.wender.common.core.presentation.showError
import ru.evvadex.wender.common.feature.main.MainGraph
import ru.evvadex.wender.common.feature.transfer.data.CommonData
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice
import ru.evvadex.wender.common.feature.transfer.data.ReceiveResult
import ru.evvadex.wender.common.feature.transfer.data.toFriendDevice
import ru.evvadex.wender.common.feature.transfer.domain.ReceiveUseCase

class ReceiveDeviceDelegate(
    override val events: EventQueue,
) : EventsDispatcher {
    /**
     * Kept between results and across listen calls, and only a Start with device data overwrites
     * it, so a Success reuses the last stored device.
     */
    private var friendDevice: FriendDevice? = null

    fun listen(
        contextWrapper: ContextWrapper,
        coroutineScope: CoroutineScope,
        friendDeviceName: String,
        onNavigationRequest: ((FriendDevice) -> Unit)? = null,
    ) {
        Napier.w("Start receive server")
        ReceiveUseCase.listen(
            contextWrapper = contextWrapper,
            coroutineScope = coroutineScope,
            pathToWriteFiles = null,
            friendDeviceName = friendDeviceName,
        ) { result ->
            Napier.w("Received result: $result")
            when (result) {
                is ReceiveResult.Start -> {
                    if (result.commonData is CommonData.Device) {
                        friendDevice = result.commonData.toFriendDevice()
                    }
                }

                is ReceiveResult.Success -> {
                    friendDevice?.let {
                        // A non-null callback takes the place of the default navigation, and
                        // MainGraph is used only when no callback was passed.
                        onNavigationRequest?.invoke(it) ?: with(MainGraph) { navigateToReceive(it) }
                    } ?: showError("Device received without confirmation")
                }

                is ReceiveResult.Error -> {
                    // The error is shown as the type's enum name, a colon, then its message.
                    showError("${result.type.name}: ${result.message}")
                }

                else -> {}
            }
        }
    }

    /**
     * Stops receiving before shutting the server down.
     */
    fun stop() {
        Napier.w("Stop receive server")
        ReceiveUseCase.stopReceiving()
        ReceiveUseCase.stopServer()
    }
}
