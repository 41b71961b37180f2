/*
 * Starts sending a prepared SendRequest on the injected coroutine scope and records file transfers
 * in history. send clears the shared shouldStop flag and launches sendTo with the caller's
 * callback, while stop() only sets that flag. saveIntoHistory writes one transfer row, reads back
 * its generated id, then writes one row per root item linked to that id.
 */
package ru.evvadex.wender.common.feature.transfer.domain

import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.evvadex.wender.common.HistoryTransferFilesEntity
import ru.evvadex.wender.common.WenderDatabase
import ru.evvadex.wender.common.core.extension.launchNonSuspendJob
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.util.DateTime
import ru.evvadex.wender.common.core.util.getCurrentTimeMillis
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.history.extension.executeAsOneLong
import ru.evvadex.wender.common.feature.transfer.data.CommonDataType
import ru.evvadex.wender.common.feature.transfer.data.ItemHeaders
import ru.evvadex.wender.common.feature.transfer.data.SendRequest
import ru.evvadex.wender.common.feature.transfer.data.SendResult
import ru.evvadex.wender.common.feature.transfer.util.TransferStatisticsCalculator

class SendUseCase(private val coroutineScope: CoroutineScope) : KoinComponent {
    companion object {
        /**
         * Lives in the companion, so one flag is shared by every instance. Volatile makes a write
         * from stop() on one thread visible to other threads.
         */
        @Volatile
        internal var shouldStop: Boolean = false

        fun stop() {
            shouldStop = true
        }
    }

    fun send(
        contextWrapper: ContextWrapper,
        ip: String,
        request: SendRequest,
        friendDeviceName: String,
        callback: suspend (result: SendResult) -> Unit,
    ) {
        // Reset before launching, so a stop() issued before this call is discarded.
        shouldStop = false
        Napier.d("send")
        coroutineScope.launchNonSuspendJob {
            sendTo(callback, request, ip, contextWrapper, friendDeviceName)
        }
    }

    /**
     * Resolved lazily from Koin the first time saveIntoHistory touches it.
     */
    private val database: WenderDatabase by inject()

    internal fun saveIntoHistory(
        contextWrapper: ContextWrapper,
        request: SendRequest,
        statsCalculator: TransferStatisticsCalculator,
        friendDeviceName: String,
    ) {
        // do not store transfer item other than 'files'
        if (request.commonDataType != CommonDataType.FILES) {
            return
        }
        // The statistics come from the calculator as-is, with the time in seconds converted to
        // Long.
        database.historyTransfersEntityQueries.insert(
            date = DateTime.getCurrentTimeMillis(),
            direction = TransferType.SEND.toSqlValue(),
            friendDevice = friendDeviceName,
            size = statsCalculator.totalSize,
            timeSpent = statsCalculator.timeSpentInSec.toLong(),
            speed = statsCalculator.speed,
        )
        // Must be read right after the insert above so the id belongs to that transfer row. It
        // links the file rows written below.
        val transferId = database.historyTransfersEntityQueries
            .getInsertId()
            .executeAsOneLong()

        // Only file and directory headers are considered. The Terminator and any other header are
        // skipped.
        request.items.forEach { item ->
            val (name, path, isRoot) = when (val header = item.headers) {
                is ItemHeaders.FileHeaders -> {
                    // An empty header path marks a top-level item. Nested entries are not stored.
                    Triple(header.name, item.path, header.path.isEmpty())
                }

                is ItemHeaders.DirectoryHeaders -> {
                    Triple(header.name, item.path, header.path.isEmpty())
                }

                else -> return@forEach
            }

            if (isRoot) {
                val isDirectory = when (item.headers) {
                    is ItemHeaders.DirectoryHeaders -> true
                    else -> false
                }
                // The id is passed as 0. fullPath falls back to "" when no absolute path is
                // available, and size falls back to 0 when rootItemsSizes has no entry for the
                // name, so roots sharing a name share one size.
                database.historyTransferFilesEntityQueries.insert(
                    HistoryTransferFilesEntity(
                        id = 0,
                        transferId = transferId,
                        fullPath = path.getAbsolutePath(contextWrapper) ?: "",
                        fileName = name,
                        isDirectory = if (isDirectory) 1 else 0,
                        size = statsCalculator.rootItemsSizes[name] ?: 0
                    )
                )
            }
        }
    }
}
