/*
 * Checks the history screens against the real database. Rows are written directly through the
 * generated queries. The list view model must then show them newest first, route to one transfer's
 * files, and clear everything only after confirmation. Each test starts by deleting all transfers
 * because the app and its database are shared by every test in the run.
 */
package ru.evvadex.wender.common.feature.history

import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import ru.evvadex.wender.common.HistoryTransferFilesEntity
import ru.evvadex.wender.common.WenderDatabase
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.history.presentation.HistoryFilesViewModel
import ru.evvadex.wender.common.feature.history.presentation.HistoryListViewModel
import ru.evvadex.wender.common.testing.await
import ru.evvadex.wender.common.testing.koinGet
import ru.evvadex.wender.common.testing.nextRoute
import ru.evvadex.wender.common.testing.startTestApp

class HistoryTest {
    private lateinit var database: WenderDatabase

    @BeforeTest
    fun start() {
        startTestApp()
        database = koinGet()
        database.historyTransfersEntityQueries.deleteAll()
    }

    private fun record(type: TransferType, device: String, vararg files: String): Long {
        // Every transfer is stored with the same fixed numbers, so only the type and the device
        // tell the rows apart.
        database.historyTransfersEntityQueries.insert(1_000, type.toSqlValue(), device, 10, 1, 10)
        // Takes the first row of selectAll as the one just inserted, so this relies on that query
        // listing the latest insert first.
        val id = database.historyTransfersEntityQueries.selectAll().executeAsList().first().id
        // Each file row links to the transfer by its id and gets a path under /in/, with the name
        // as its file name.
        files.forEach { database.historyTransferFilesEntityQueries.insert(HistoryTransferFilesEntity(0, id, "/in/$it", it, 0, 5)) }
        return id
    }

    @Test
    fun transfersAreListedNewestFirstAndAnItemListsItsFiles(): Unit = runBlocking {
        record(TransferType.SEND, "Laptop", "a.txt")
        val received = record(TransferType.RECEIVE, "Phone", "b.txt", "c.txt")

        val list = koinGet<HistoryListViewModel>()
        val items = list.await { it.items.size == 2 }.items
        // The receive transfer was recorded second, so Phone must come before Laptop.
        assertEquals(listOf("Phone" to TransferType.RECEIVE, "Laptop" to TransferType.SEND),
            items.map { it.friendDevice to TransferType.fromSqlValue(it.direction) })

        list.onItemClick(received)
        assertEquals("history-files?id=$received", list.events.nextRoute())
        // The files view model takes the transfer id and must list only that transfer's two files.
        // The order is not checked, hence the set.
        val files = koinGet<HistoryFilesViewModel>(received).await { it.items.size == 2 }.items
        assertEquals(setOf("b.txt", "c.txt"), files.map { it.item.fileName }.toSet())
    }

    @Test
    fun clearAsksFirstAndCancelKeepsTheList(): Unit = runBlocking {
        record(TransferType.SEND, "Laptop", "a.txt")
        val list = koinGet<HistoryListViewModel>()
        list.await { it.items.size == 1 }

        list.onClearClick()
        // The first click only opens the confirmation dialog. Cancelling closes it and leaves the
        // one item in place.
        list.await { it.showClearConfirmationDialog }
        list.onClearCancel()
        assertEquals(1, list.await { !it.showClearConfirmationDialog }.items.size)

        list.onClearClick()
        list.onClearConfirm()
        // Confirming both empties the list and closes the dialog.
        list.await { it.items.isEmpty() && !it.showClearConfirmationDialog }
    }
}
