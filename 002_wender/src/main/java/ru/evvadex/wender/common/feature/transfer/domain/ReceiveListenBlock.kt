/*
 * Runs the receive side of a transfer as an extension of ReceiveUseCase, sharing its serverSocket,
 * socket, shouldStop and isRunning properties. After a start delay it opens the server socket,
 * publishes RUNNING and then accepts connections one at a time, handing each stream to
 * handleIncomingData. Failures inside one connection become a ReceiveResult.Error and the loop
 * waits for the next peer, while a failure of accept itself ends listening.
 */
package ru.evvadex.wender.common.feature.transfer.domain

import io.github.aakira.napier.Napier
import kotlinx.coroutines.delay
import ru.evvadex.wender.common.WENDER_PORT
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.multiplatform.wrapper.AndroidDesktopSocketInputStream
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmServerSocket
import ru.evvadex.wender.common.feature.transfer.data.ReceiveError
import ru.evvadex.wender.common.feature.transfer.data.ReceiveMessage
import ru.evvadex.wender.common.feature.transfer.data.ReceiveResult
import ru.evvadex.wender.common.feature.transfer.data.exception.DataSizesAreDifferentException
import ru.evvadex.wender.common.feature.transfer.data.exception.FileUnavailableException
import ru.evvadex.wender.common.feature.transfer.data.exception.OutdatedVersionException
import ru.evvadex.wender.common.feature.transfer.data.exception.StreamUnexpectedlyFinishedException
import ru.evvadex.wender.common.feature.transfer.data.exception.WrongItemHeaders
import ru.evvadex.wender.common.feature.transfer.util.TransferUtils

/**
 * Слушает приёмный сокет на фиксированном порту 2904: при каждом соединении обрабатывает
 * входящие данные через [ReceiveUseCase.handleIncomingData]. Отлавливает ошибки и публикует их
 * через [ReceiveUseCase._onResult].
 */
internal suspend fun ReceiveUseCase.receiveListenBlock(contextWrapper: ContextWrapper, friendDeviceName: String) {
	// The server socket is opened only after the shared transfer start delay.
	delay(TransferUtils.transferStartDelay)
	// Stays 0 if creation fails or the socket reports no buffer size; this value is passed
	// unchanged to every handleIncomingData call.
	var bufferSize = 0
	try {
		Napier.w("Start receive server")
		serverSocket = KmmServerSocket(WENDER_PORT)
		bufferSize = serverSocket?.bufferSize ?: 0
		Napier.w("Started receive server")
	} catch (ex: Exception) {
		Napier.e("Listen server start error", ex)
		_onResult.invoke(
			ReceiveResult.Error(
				type = ReceiveError.START_ERROR,
				message = formatExceptionMessage(ex, 2001)
			)
		)
		// Returning here means RUNNING is never published and no connection is accepted.
		return
	}
	_onResult.invoke(ReceiveResult.Message(ReceiveMessage.RUNNING))

	try {
		while (true) {
			val accepted = serverSocket?.accept()
			// Assigned before the null check, so the shared socket becomes null when accept yields
			// nothing.
			socket = accepted
			// Серверный сокет закрыт — завершаем прослушивание
			if (accepted == null) return
			// Reset for each connection so a stop request from the previous session does not hide
			// stream-end errors in this one.
			shouldStop = false
			try {
				_onResult.invoke(ReceiveResult.Message(ReceiveMessage.RECEIVING))
				val socketInputStream = checkNotNull(socket).inputStream
				(socketInputStream as AndroidDesktopSocketInputStream).inputStream.use {
					handleIncomingData(contextWrapper, friendDeviceName, bufferSize, socketInputStream, _onResult)
				}
			} catch (ex: NumberFormatException) {
				Napier.e("Receive number format error", ex)
				_onResult.invoke(
					ReceiveResult.Error(
						type = ReceiveError.RECEIVING_ERROR,
						message = formatExceptionMessage(ex, 2003)
					)
				)
			} catch (ex: WrongItemHeaders) {
				Napier.e("Receive item header error", ex)
				_onResult.invoke(
					ReceiveResult.Error(
						type = ReceiveError.RECEIVING_ERROR,
						message = formatExceptionMessage(ex, 2011)
					)
				)
			} catch (ex: FileUnavailableException) {
				Napier.e("Receive file error", ex)
				_onResult.invoke(
					ReceiveResult.Error(
						type = ReceiveError.FILE_SYSTEM_ERROR,
						message = formatExceptionMessage(ex, 2006)
					)
				)
			} catch (ex: DataSizesAreDifferentException) {
				Napier.e("Received size is not equal send size", ex)
				_onResult.invoke(
					ReceiveResult.Error(
						type = ReceiveError.RECEIVING_ERROR,
						message = formatExceptionMessage(ex, 2007)
					)
				)
			} catch (ex: OutdatedVersionException) {
				Napier.e("Receive app version error", ex)
				_onResult.invoke(
					ReceiveResult.Error(
						type = ReceiveError.VERSION_ERROR,
						message = formatExceptionMessage(ex, 2010)
					)
				)
			} catch (ex: StreamUnexpectedlyFinishedException) {
				// When shouldStop is true the stream end was requested, so it is not reported as
				// an error.
				if (!shouldStop) {
					Napier.e("Receive stream unexpectedly stopped", ex)
					_onResult.invoke(
						ReceiveResult.Error(
							type = ReceiveError.FILE_SYSTEM_ERROR,
							message = formatExceptionMessage(ex, 2009)
						)
					)
				}  //else корректное завершение получения
			} catch (ex: Exception) {
				Napier.e("Receive process error", ex)
				_onResult.invoke(
					ReceiveResult.Error(
						type = ReceiveError.RECEIVING_ERROR,
						message = formatExceptionMessage(ex, 2004)
					)
				)
			}
		}
	} catch (ex: Exception) {
		// Reached when accept throws; listening ends, isRunning is cleared and no result is
		// published.
		Napier.w("Receive common error", ex)
		isRunning = false
	}
}
