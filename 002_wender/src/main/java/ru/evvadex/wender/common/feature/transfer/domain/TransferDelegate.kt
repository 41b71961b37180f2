/*
 * Launches send and receive work in the supplied coroutine scope and passes each result to the
 * caller's callback. Every send builds a new SendUseCase bound to its launched coroutine and
 * stores it in sendUseCase. Stopping a send, receive or server goes through members called on the
 * SendUseCase and ReceiveUseCase types, not through a stored instance.
 */
package ru.evvadex.wender.common.feature.transfer.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.util.FilesAccessHelper
import ru.evvadex.wender.common.feature.transfer.data.ReceiveResult
import ru.evvadex.wender.common.feature.transfer.data.SendRequest
import ru.evvadex.wender.common.feature.transfer.data.SendResult

class TransferDelegate(
    private val coroutineScope: CoroutineScope,
) {
    private var sendUseCase: SendUseCase? = null

    fun send(
        contextWrapper: ContextWrapper,
        ip: String,
        request: SendRequest,
        friendDeviceName: String,
        onSendResult: (SendResult) -> Unit,
    ) {
        coroutineScope.launch {
            // Each call replaces the stored instance, so sendUseCase only ever holds the most
            // recently started send.
            sendUseCase = SendUseCase(this)
            sendUseCase?.send(contextWrapper, ip, request, friendDeviceName) { sendResult ->
                onSendResult.invoke(sendResult)
            }
        }
    }

    fun stopSend() {
        SendUseCase.stop()
    }

    fun receive(
        contextWrapper: ContextWrapper,
        friendDeviceName: String,
        onReceiveResult: (ReceiveResult) -> Unit,
    ) {
        coroutineScope.launch {
            // The destination path is looked up inside the coroutine, before listening begins.
            val path = FilesAccessHelper.getPathForReceivedFiles()
            ReceiveUseCase.listen(contextWrapper, this, path, friendDeviceName) { receiveResult ->
                onReceiveResult.invoke(receiveResult)
            }
        }
    }

    fun stopReceive(contextWrapper: ContextWrapper) {
        ReceiveUseCase.stopReceiving()
    }

    fun stopReceiveServer(contextWrapper: ContextWrapper) {
        ReceiveUseCase.stopServer()
    }
}
