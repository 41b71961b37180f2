/*
 * Receives one incoming transfer over a socket: a common header block, an optional data block,
 * then a series of item headers for directories and files, ending with a terminator. The
 * ReceiveUseCase singleton holds state shared by listen, stopReceiving and stopServer: the running
 * flag, both sockets, the stop flag, the current result callback and the target directory.
 * handleIncomingData writes files under dirPath and reports progress through the callback. On the
 * terminator it answers the sender with an encoded response and a blank line, saves history and
 * reports success. stopReceiving ends the loops through the stop flag, and stopServer clears the
 * state so the next listen starts a new session.
 */
package ru.evvadex.wender.common.feature.transfer.domain

import io.github.aakira.napier.Napier
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.evvadex.wender.common.HistoryTransferFilesEntity
import ru.evvadex.wender.common.WenderDatabase
import ru.evvadex.wender.common.core.extension.launchNonSuspendJob
import ru.evvadex.wender.common.core.extension.toCamelCase
import ru.evvadex.wender.common.core.extension.writeAndLog
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.multiplatform.wrapper.AndroidDesktopKmmFileOutputStream
import ru.evvadex.wender.common.core.multiplatform.wrapper.AndroidDesktopSocketOutputStream
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmOutputStream
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmServerSocket
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmSocket
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmSocketInputStream
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.util.Analytics
import ru.evvadex.wender.common.core.util.DateTime
import ru.evvadex.wender.common.core.util.getCurrentTimeMillis
import ru.evvadex.wender.common.core.util.getTimestamp
import ru.evvadex.wender.common.core.util.DeviceUtils
import ru.evvadex.wender.common.core.util.FilesAccessHelper
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.history.extension.executeAsOneLong
import ru.evvadex.wender.common.feature.transfer.data.CommonData
import ru.evvadex.wender.common.feature.transfer.data.CommonDataType
import ru.evvadex.wender.common.feature.transfer.data.ItemHeaders
import ru.evvadex.wender.common.feature.transfer.data.ReceiveMessage
import ru.evvadex.wender.common.feature.transfer.data.ReceiveResult
import ru.evvadex.wender.common.feature.transfer.data.Response
import ru.evvadex.wender.common.feature.transfer.data.ResponseError
import ru.evvadex.wender.common.feature.transfer.data.ResponseResult
import ru.evvadex.wender.common.feature.transfer.data.encodeResponse
import ru.evvadex.wender.common.feature.transfer.data.toCommonData
import ru.evvadex.wender.common.feature.transfer.data.toCommonHeaders
import ru.evvadex.wender.common.feature.transfer.data.toFilesSizes
import ru.evvadex.wender.common.feature.transfer.data.toItemHeaders
import ru.evvadex.wender.common.feature.transfer.data.exception.DataSizesAreDifferentException
import ru.evvadex.wender.common.feature.transfer.data.exception.FileUnavailableException
import ru.evvadex.wender.common.feature.transfer.data.exception.OutdatedVersionException
import ru.evvadex.wender.common.feature.transfer.data.exception.StreamUnexpectedlyFinishedException
import ru.evvadex.wender.common.feature.transfer.data.exception.WrongItemHeaders
import ru.evvadex.wender.common.feature.transfer.extension.getPortionBeforeDoubleBreaks
import ru.evvadex.wender.common.feature.transfer.util.TransferStatisticsCalculator
import ru.evvadex.wender.common.WENDER_PROTOCOL_VERSION

/**
 * As an object, all of its state is process-wide, so every caller of listen shares one set of
 * sockets, flags and one callback.
 */
object ReceiveUseCase : KoinComponent {

    private val database by inject<WenderDatabase>()

    /**
     * Set by listen and cleared only by stopServer; while it is true, listen only swaps the
     * callback instead of starting a second session.
     */
    internal var isRunning = false
    internal var serverSocket: KmmServerSocket? = null
    internal var socket: KmmSocket? = null
    /**
     * Volatile because stopReceiving writes it from another thread while the item loop and
     * copyToFile read it between portions.
     */
    @Volatile
    internal var shouldStop = false
    /**
     * Replaced on every listen, so the CANCELLED message from finishStopReceiving and all later
     * results go to the most recent caller.
     */
    internal var _onResult: suspend (ReceiveResult) -> Unit = {}

    /**
     * Null means no files are expected; at the terminator this makes DEVICE the accepted data
     * type, and items are not written to disk.
     */
    var dirPath: Path? = null

    /**
     * Starts from a reset state by closing any server left from an earlier session.
     */
    fun initialize() {
        stopServer()
    }

    fun listen(
        contextWrapper: ContextWrapper,
        coroutineScope: CoroutineScope,
        pathToWriteFiles: Path?,
        friendDeviceName: String,
        onResult: suspend (ReceiveResult) -> Unit
    ) {
        _onResult = onResult
        // When the preference asks for a fresh folder per receive, a subdirectory named from the
        // camel-cased device name and a timestamp is appended before the path is stored.
        if (MainPreference.shouldCreateDirectoryForEveryReceiving() && pathToWriteFiles != null) {
            val directoryName = "${friendDeviceName.toCamelCase()}_${DateTime.getTimestamp()}"
            pathToWriteFiles.append(directoryName)
        }
        // Stored even when a session is already running, so that session writes later items under
        // the new path.
        dirPath = pathToWriteFiles
        // An already running session gets the new callback and a RUNNING message; no second listen
        // block is launched.
        if (isRunning) {
            coroutineScope.launch {
                listenAgain(_onResult)
            }
            return
        }
        isRunning = true
        // Cleared before launching, so a stop requested in an earlier session does not end this
        // one at once.
        shouldStop = false
        coroutineScope.launchNonSuspendJob { receiveListenBlock(contextWrapper, friendDeviceName) }
    }

    /**
     * Returns normally after a successful terminator, after a wrong-type reply, or when a stop is
     * requested; protocol, size and file errors are thrown to the caller.
     */
    internal suspend fun handleIncomingData(
        contextWrapper: ContextWrapper,
        friendDeviceName: String,
        bufferSize: Int,
        inputStream: KmmSocketInputStream,
        callback: suspend (ReceiveResult) -> Unit
    ) {
        // The first block carries the protocol version, the optional data type and the announced
        // total size.
        val commonHeaders = inputStream.getPortionBeforeDoubleBreaks()
            .toCommonHeaders()

        // Only versions above this one are rejected; it and anything lower are accepted.
        if (commonHeaders.version > WENDER_PROTOCOL_VERSION)
            throw OutdatedVersionException("Unsupported application version. Please update it")

        // A second block is read only when the headers name a data type; a block that parses to
        // null becomes CommonData.Empty.
        val commonData = commonHeaders.dataType?.let { type ->
            inputStream
                .getPortionBeforeDoubleBreaks()
                .also { Napier.d(it) }
                .toCommonData(type)
                ?: CommonData.Empty
        } ?: CommonData.Empty

        // The per-root-item sizes from the data block are used later to fill in the size of each
        // history entry.
        val calculator = TransferStatisticsCalculator(
            totalSize = commonHeaders.size,
            rootItemsSizes = commonData.toFilesSizes()
        )
        // Collects only top-level items, whose header path is empty, for the history written at
        // the terminator.
        val historyItems = mutableListOf<HistoryTransferFilesEntity>()
        callback(
            ReceiveResult.Start(
                totalSize = calculator.totalSize,
                commonData = commonData
            )
        )
        // Leaves the loop only when a stop is requested; otherwise it ends by returning at the
        // terminator or by an exception.
        while (!shouldStop) {
            val portion = inputStream.getPortionBeforeDoubleBreaks()
            Napier.d("itemHeaders=$portion")
            // Only IllegalStateException from parsing is turned into WrongItemHeaders; any other
            // exception propagates unchanged.
            val itemHeaders = try {
                portion.toItemHeaders()
            } catch (throwable: IllegalStateException) {
                Napier.e("Receive headers parsing error", throwable)
                throw WrongItemHeaders("Unsupported application version. Please update it")
            }
            when (itemHeaders) {
                is ItemHeaders.Terminator -> {
                    // Fewer bytes than the headers announced is an error, not a success.
                    if (!calculator.isAllSent) {
                        throw DataSizesAreDifferentException("Should receive ${calculator.totalSize}, but receive ${calculator.totalTransferred}")
                    }
                    // The reply goes back on the accepted socket, so socket must be set by then or
                    // requireNotNull throws. use closes the underlying stream once the reply and
                    // history are done, including on the early return.
                    val socketOutputStream = requireNotNull(socket).outputStream
                    (socketOutputStream as AndroidDesktopSocketOutputStream).outputStream.use {
                        Napier.d("_dirPath=$dirPath")
                        Napier.d("dataType=${commonHeaders.dataType}")
                        // Files are expected only when there is a directory to write them to
                        val expectedDataType =
                            if (dirPath == null) CommonDataType.DEVICE else CommonDataType.FILES
                        // For example, with dirPath null and a FILES transfer, the sender gets an
                        // error response and the caller gets WRONG_TYPE, with no history and no
                        // success.
                        val isWrongType = expectedDataType != commonHeaders.dataType
                        when {
                            isWrongType -> Response(
                                error = ResponseError("Waiting for ${expectedDataType.name}, but received ${commonHeaders.dataType?.name}")
                            )

                            else -> Response(
                                result = ResponseResult(
                                    type = requireNotNull(commonHeaders.dataType),
                                    device = DeviceUtils.getDeviceName()
                                )
                            )
                        }.encodeResponse()
                            .also { encodedResponse ->
                                socketOutputStream.writeAndLog(encodedResponse)
                                // The blank line ends the response block for the reader on the
                                // sending side.
                                socketOutputStream.writeAndLog("\n\n")
                                socketOutputStream.flush()
                                if (isWrongType) {
                                    callback(ReceiveResult.Message(type = ReceiveMessage.WRONG_TYPE))
                                    // A non-local return out of handleIncomingData; use still
                                    // closes the stream on the way out.
                                    return
                                }
                            }
                        // A device-only exchange adds no items, so it leaves no history.
                        if (historyItems.isNotEmpty()) {
                            // A database failure is logged and reported to analytics but does not
                            // stop the Success callback below.
                            runCatching {
                                database.historyTransfersEntityQueries.insert(
                                    DateTime.getCurrentTimeMillis(),
                                    TransferType.RECEIVE.toSqlValue(),
                                    friendDeviceName,
                                    calculator.totalSize,
                                    calculator.timeSpentInSec.toLong(),
                                    calculator.speed
                                )
                                // Reads the id of the row just inserted, so it must run directly
                                // after that insert.
                                val transferId =
                                    database.historyTransfersEntityQueries.getInsertId()
                                        .executeAsOneLong()
                                // Each collected entry gets the real transfer id, and its size is
                                // taken from the data block by file name, falling back to 0 when
                                // the name is absent.
                                historyItems
                                    .map { item ->
                                        item.copy(
                                            transferId = transferId,
                                            size = calculator.rootItemsSizes[item.fileName]
                                                ?: 0L
                                        )
                                    }
                                    .forEach {
                                        database.historyTransferFilesEntityQueries.insert(it)
                                    }
                            }
                                .onFailure {
                                    Napier.e("Unable to save history", it)
                                    Analytics.captureException(it)
                                }
                        }
                        callback(
                            ReceiveResult.Success(
                                totalSize = calculator.totalSize,
                                timeSpentInSec = calculator.timeSpentInSec
                            )
                        )
                        return
                    }
                }

                is ItemHeaders.DirectoryHeaders -> {
                    // Checked before anything touches the file system, so no item can climb out of
                    // dirPath.
                    requireRelativeItemPath(itemHeaders.path, itemHeaders.name)
                    // Without a target directory, a directory header is accepted but nothing is
                    // created.
                    dirPath?.let { path ->
                        FilesAccessHelper.mkdirs(contextWrapper, path, itemHeaders.path, itemHeaders.name)
                        if (itemHeaders.path.isEmpty()) {
                            createHistoryItem(contextWrapper, itemHeaders, path)?.let {
                                historyItems.add(it)
                            }
                        }
                    }
                }

                is ItemHeaders.FileHeaders -> {
                    // Same path check as for directories, run before the file is created.
                    requireRelativeItemPath(itemHeaders.path, itemHeaders.name)
                    dirPath?.let { path ->
                        val outputStream = FilesAccessHelper.createFile(
                            contextWrapper,
                            path,
                            itemHeaders.path,
                            itemHeaders.name
                        ) ?: throw FileUnavailableException(
                            "Unable to write file ${itemHeaders.path}/${itemHeaders.name}"
                        )
                        (outputStream as AndroidDesktopKmmFileOutputStream).outputStream.use {
                            // Registered before copying, so progress and rootItemName refer to the
                            // root item that this file belongs to.
                            calculator.onNewFile(itemHeaders.path, itemHeaders.name)
                            // Reads exactly itemHeaders.size bytes, which leaves the stream
                            // positioned at the next item header.
                            inputStream.copyToFile(
                                outputStream = outputStream,
                                bufferSize = bufferSize,
                                fileSize = itemHeaders.size,
                                onPortionCopied = { size ->
                                    calculator.updateTransferred(size)
                                    if (calculator.isTimeAppropriateForSpeed()) {
                                        // Speed is reported only when the calculator allows it;
                                        // file and total progress are reported after every
                                        // portion.
                                        callback(ReceiveResult.Speed(calculator.speed))
                                    }
                                    callback(ReceiveResult.FileProgress(calculator.rootItemName, calculator.rootItemProgress))
                                    callback(ReceiveResult.TotalProgress(calculator.totalProgress))
                                }
                            )
                            // FileReceived is sent only when the calculator marks the current root
                            // item as complete.
                            if (calculator.isRootItemTransferred) {
                                callback(
                                    ReceiveResult.FileReceived(
                                        rootItemName = calculator.rootItemName
                                    )
                                )
                            }
                        }
                        // A history entry is added only after the file has been written, and only
                        // for top-level files.
                        if (itemHeaders.path.isEmpty()) {
                            createHistoryItem(contextWrapper, itemHeaders, path)?.let {
                                historyItems.add(it)
                            }
                        }
                    }
                }
            }
        }
        if (!shouldStop && !calculator.isAllSent) {
            throw DataSizesAreDifferentException("Should receive ${calculator.totalSize}, but receive ${calculator.totalTransferred}")
        }
    }

    /**
     * id and transferId start as 0 and are replaced at the terminator; a Terminator header gives
     * null, so nothing is added.
     */
    private fun createHistoryItem(
        contextWrapper: ContextWrapper,
        headers: ItemHeaders,
        path: Path,
    ) = when (headers) {
        is ItemHeaders.DirectoryHeaders -> {
            HistoryTransferFilesEntity(
                id = 0,
                transferId = 0,
                fullPath = (path.getAbsolutePath(contextWrapper) ?: "") + "/${headers.path}/${headers.name}",
                fileName = headers.name,
                isDirectory = 1,
                size = 0
            )
        }

        is ItemHeaders.FileHeaders -> {
            HistoryTransferFilesEntity(
                id = 0,
                transferId = 0,
                fullPath = (path.getAbsolutePath(contextWrapper) ?: "") + "/${headers.path}/${headers.name}",
                fileName = headers.name,
                isDirectory = 0,
                size = headers.size
            )
        }

        else -> null
    }

    /**
     * The flag is set before closing the socket, so a read interrupted by the close does not lead
     * to more work. The CANCELLED report runs in its own Default-dispatcher scope instead of the
     * caller's. isRunning and serverSocket stay as they are; stopServer resets them.
     */
    fun stopReceiving() {
        Napier.w("Stop receive server")
        shouldStop = true
        try {
            socket?.close()
        } catch (e: Exception) {
            Napier.e("Exception", e)
        }
        CoroutineScope(Dispatchers.Default).launch {
            finishStopReceiving()
        }
    }

    /**
     * A listener that is already running only takes the new callback and reports that it runs.
     */
    private suspend fun listenAgain(onResult: suspend (ReceiveResult) -> Unit) {
        _onResult = onResult
        onResult(ReceiveResult.Message(ReceiveMessage.RUNNING))
    }

    /**
     * Reports the stop to the current callback, which the screen handles as CANCELLED.
     */
    private suspend fun finishStopReceiving() {
        _onResult(ReceiveResult.Message(ReceiveMessage.CANCELLED))
    }

    /**
     * Closes only the listening socket, logging any error, then drops both references and clears
     * isRunning so the next listen launches a fresh session.
     */
    fun stopServer() {
        Napier.w("Stop receive server")
        try {
            serverSocket?.close()
        } catch (e: Exception) {
            Napier.e("Exception", e)
        }
        socket = null
        serverSocket = null
        isRunning = false
    }

    /**
     * Splits on both '/' and '\\', so "a" with "..\\b" gives the segments a, .., b and is rejected
     * just like "../b".
     */
    private fun requireRelativeItemPath(itemPath: String, itemName: String) {
        val segments = "$itemPath/$itemName".split('/', '\\')
        if (segments.any { it == ".." }) {
            throw WrongItemHeaders("Invalid item path $itemPath/$itemName")
        }
    }

    /**
     * Produces text such as "FileUnavailableException (3): Unable to write file a/b", where the
     * number comes from the caller.
     */
    internal fun formatExceptionMessage(e: Throwable, internalNumber: Int): String {
        return "${e::class.simpleName} ($internalNumber): ${e.message}"
    }

    /**
     * Each read asks for at most min(remainder, bufferSize) bytes, so it never consumes the next
     * header. For fileSize 10000 and bufferSize 4096, the requests are at most 4096, 4096 and then
     * 1808, although a read may return fewer bytes. A stop request ends the loop early and leaves
     * a partial file.
     */
    private suspend fun KmmSocketInputStream.copyToFile(
        outputStream: KmmOutputStream,
        bufferSize: Int,
        fileSize: Long,
        onPortionCopied: suspend (Int) -> Unit
    ) {
        val buffer = ByteArray(bufferSize)
        var bytes: Int
        var remainder = fileSize
        while (
            remainder > 0 &&
            !shouldStop
        ) {
            bytes = this
                .read(buffer, 0, min(remainder, bufferSize.toLong()).toInt())
            // A stream that ends before remainder reaches zero means the sender sent fewer bytes
            // than the header announced.
            if (bytes == -1)
                throw StreamUnexpectedlyFinishedException("Unable to copy file")
            outputStream.write(buffer, 0, bytes)
            // Flushed after every portion, so the bytes already reported as progress have been
            // handed to the file stream.
            outputStream.flush()
            remainder -= bytes.toLong()
            onPortionCopied(bytes)
        }
    }

}
