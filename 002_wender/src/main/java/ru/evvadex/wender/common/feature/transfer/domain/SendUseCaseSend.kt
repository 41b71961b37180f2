/*
 * Sends a transfer request to a peer over a socket on WENDER_PORT and reports everything through
 * the trigger callback. It writes the common part, then each item's encoded headers, and for file
 * items the file's bytes in chunks, then reads one response. The shared SendUseCase.shouldStop
 * flag is checked before each item and each chunk. A TransferStatisticsCalculator counts bytes
 * across the loop, feeds progress and speed events, and its totals decide whether an exception is
 * rethrown or turned into a size error; caught exception types map to numeric error codes.
 */
package ru.evvadex.wender.common.feature.transfer.domain

import io.github.aakira.napier.Napier
import ru.evvadex.wender.common.core.extension.writeAndLog
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmSocket
import ru.evvadex.wender.common.core.multiplatform.wrapper.use
import ru.evvadex.wender.common.core.util.FilesAccessHelper
import ru.evvadex.wender.common.feature.transfer.data.ItemHeaders
import ru.evvadex.wender.common.feature.transfer.data.SendMessage
import ru.evvadex.wender.common.feature.transfer.data.SendRequest
import ru.evvadex.wender.common.feature.transfer.data.SendResult
import ru.evvadex.wender.common.feature.transfer.data.encodeCommonPart
import ru.evvadex.wender.common.feature.transfer.data.encodeItemHeaders
import ru.evvadex.wender.common.feature.transfer.data.toFilesSizes
import ru.evvadex.wender.common.feature.transfer.data.toResponse
import ru.evvadex.wender.common.feature.transfer.data.exception.DataSizesAreDifferentException
import ru.evvadex.wender.common.feature.transfer.data.exception.OutdatedVersionException
import ru.evvadex.wender.common.feature.transfer.data.exception.StreamUnexpectedlyFinishedException
import ru.evvadex.wender.common.feature.transfer.extension.getPortionBeforeDoubleBreaks
import ru.evvadex.wender.common.feature.transfer.util.TransferStatisticsCalculator
import ru.evvadex.wender.common.WENDER_PORT

/**
 * Gives no result by return value; success, cancel and failures all surface as SendResult events,
 * with exceptions reported as SendResult.Error carrying code 1001, 1002, 1005, or 1003 for other
 * types.
 */
internal suspend fun SendUseCase.sendTo(
    trigger: (suspend (SendResult) -> Unit),
    request: SendRequest,
    ip: String,
    contextWrapper: ContextWrapper,
    friendDeviceName: String
) {
    Napier.d("send: start coroutine")
    trigger(SendResult.Message(SendMessage.CONNECTING))
    try {
        // Created outside the inner try so its totals are still readable in the inner catch and in
        // the size check after it.
        val statsCalculator =
            TransferStatisticsCalculator(request.totalSize, request.commonData.toFilesSizes())

        // A connect failure here is outside the inner try, so it goes straight to the outer
        // handlers.
        val socket = KmmSocket(ip, WENDER_PORT)
        // This size sets both the read buffer and the largest chunk written per loop pass.
        val bufferSize = socket.bufferSize
        Napier.w("bufferSize=$bufferSize")
        try {
            val outputStream = socket.outputStream
            // The output stream is closed when this block ends, including on the early returns for
            // a cancel.
            outputStream.use {
                trigger(SendResult.Message(SendMessage.SENDING))

                outputStream.writeAndLog(request.encodeCommonPart())
                outputStream.flush()
                for (commandItem in request.items) {
                    // A cancel returns from the whole function, so the response read, socket close
                    // and size check are all skipped.
                    if (SendUseCase.shouldStop) {
                        trigger(SendResult.Message(SendMessage.CANCELLED))
                        return
                    }
                    val headers = commandItem.headers
                    outputStream.writeAndLog(headers.encodeItemHeaders())
                    outputStream.flush()

                    // Directory items are registered with the calculator but send no bytes after
                    // their headers.
                    if (headers is ItemHeaders.DirectoryHeaders) {
                        statsCalculator.onNewFile(headers.path, headers.name)
                    }
                    if (headers is ItemHeaders.FileHeaders) {
                        val inputStream = FilesAccessHelper.getFileStream(
                            contextWrapper, commandItem.path)
                        // A file the helper cannot open sends only its headers; its bytes are
                        // never counted as transferred, which the size check after the transfer
                        // can report as 1001.
                        if (inputStream != null) {
                            inputStream.use {
                                statsCalculator.onNewFile(headers.path, headers.name)
                                val data = ByteArray(bufferSize)
                                var count: Int
                                // read returns -1 at end of stream, ending the loop. For example,
                                // with bufferSize 8192 a 20000-byte file goes out as chunks of
                                // 8192, 8192 and 3616 bytes.
                                while (inputStream.read(data, 0, bufferSize).also { count = it } >= 0) {
                                    if (SendUseCase.shouldStop) {
                                        trigger(SendResult.Message(SendMessage.CANCELLED))
                                        return
                                    }
                                    outputStream.writeAndLog(data, 0, count)
                                    outputStream.flush()
                                    statsCalculator.updateTransferred(count)

                                    // Speed is sent only when the calculator allows it, while file
                                    // and total progress go out after every chunk.
                                    if (statsCalculator.isTimeAppropriateForSpeed()) {
                                        trigger(SendResult.Speed(statsCalculator.speed))
                                    }
                                    trigger(SendResult.FileProgress(statsCalculator.rootItemName, statsCalculator.rootItemProgress))
                                    trigger(SendResult.TotalProgress(statsCalculator.totalProgress))
                                }
                            }
                        }
                    }
                    // Reported once the whole top-level item is sent, as the receiver does.
                    if (headers !is ItemHeaders.Terminator && statsCalculator.isRootItemTransferred) {
                        trigger(SendResult.FileSent(statsCalculator.rootItemName))
                    }
                }
                // The single response is read only after all items are written.
                val inputStream = socket.inputStream
                inputStream.use {
                    Napier.d("Received response")
                    val responseString = inputStream.getPortionBeforeDoubleBreaks()
                    Napier.d("response=$responseString")
                    val response = responseString.toResponse()

                    // A response without an error must carry a result or requireNotNull throws;
                    // that lands in the inner catch and, if every byte was sent, is rethrown and
                    // reported as 1003.
                    if (response.error == null) {
                        trigger(SendResult.Success(
                            statsCalculator.totalSize,
                            statsCalculator.timeSpentInSec,
                            requireNotNull(response.result).device
                        ))

                        // History is saved only after Success has been reported.
                        saveIntoHistory(contextWrapper, request, statsCalculator, friendDeviceName)
                    } else {
                        // Any error in the response is reported as WRONG_TYPE, whatever the error
                        // says.
                        trigger(SendResult.Message(SendMessage.WRONG_TYPE))
                    }
                }
            }
            // Skipped when the block above throws; a failure to close is only logged.
            try {
                Napier.i("Closing socket")
                socket.close()
            }catch (e: Exception){
                Napier.e("Fail close client socket", e)
            }
        } catch (e:Exception){
            Napier.e("Send exception", e)
            // Once every byte is sent, the failure (such as a missing or refused response) goes to
            // the handlers below.
            if (statsCalculator.isAllSent) throw e
        }
        // An exception before every byte is sent is only logged, so this size check reports the
        // failed transfer, as error 1001. It is skipped after a cancel, so a partial transfer is
        // not reported as an error.
        if (!SendUseCase.shouldStop) {
            if (!statsCalculator.isAllSent) {
                // For example, a total of 5000 bytes with 3000 sent gives the message "Should send
                // 5000, but sent 3000".
                throw DataSizesAreDifferentException(
                    "Should send ${statsCalculator.totalSize}, " +
                            "but sent ${statsCalculator.totalTransferred}"
                )
            }
        }
    } catch (e: DataSizesAreDifferentException) {
        Napier.e("Size of send and received is not equal", e)
        trigger(
            SendResult.Error(
            "${e::class.simpleName} (1001): ${e.message}"
        )
        )
    } catch (e: StreamUnexpectedlyFinishedException) {
        Napier.e("Stream unexpectedly closed", e)
        trigger(
            SendResult.Error(
            "${e::class.simpleName} (1002): ${e.message}"
        )
        )
    } catch (e: OutdatedVersionException) {
        Napier.e("Outdated app version", e)
        trigger(
            SendResult.Error(
            "${e::class.simpleName} (1005): ${e.message}"
        )
        )
    } catch (e: Exception) {
        // Other exceptions end here as 1003, including a failed connect or one rethrown after all
        // bytes were sent.
        Napier.e("Send initialization error", e)
        trigger(
            SendResult.Error(
            "${e::class.simpleName} (1003): ${e.message}"
        )
        )
    }
}
