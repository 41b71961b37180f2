/*
 * Runs real transfers over loopback. Before each test a ReceiveUseCase listener is started into a
 * fresh folder, and its results are fed into a channel. SendUseCase or raw socket text then plays
 * the sender. The awaitReceived and send helpers wait on those channels with timeouts, so each
 * step fails after twenty seconds instead of hanging. Successful runs compare the received tree
 * byte for byte and check the history rows both sides write. Broken streams, bad paths, wrong
 * sizes and newer versions check the error each side reports.
 */
package ru.evvadex.wender.common.feature.transfer.domain

import java.io.File
import java.net.Socket
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.core.context.GlobalContext
import ru.evvadex.wender.common.WenderDatabase
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.core.multiplatform.EmptyContextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.util.FilesAccessHelper
import ru.evvadex.wender.common.feature.transfer.data.CommonData
import ru.evvadex.wender.common.feature.transfer.data.CommonDataType
import ru.evvadex.wender.common.feature.transfer.data.ItemHeaders
import ru.evvadex.wender.common.feature.transfer.data.ItemToSend
import ru.evvadex.wender.common.feature.transfer.data.ReceiveError
import ru.evvadex.wender.common.feature.transfer.data.ReceiveMessage
import ru.evvadex.wender.common.feature.transfer.data.ReceiveResult
import ru.evvadex.wender.common.feature.transfer.data.RootItem
import ru.evvadex.wender.common.feature.transfer.data.SendRequest
import ru.evvadex.wender.common.feature.transfer.data.SendResult
import ru.evvadex.wender.common.testing.startTestApp

class TransferTest {
    /**
     * One IO scope serves the listener and every sender, and nothing here cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Unlimited, so the listener's callback never suspends on send. Results that no test has
     * awaited yet stay queued.
     */
    private val received = Channel<ReceiveResult>(Channel.UNLIMITED)
    /**
     * Emptied and recreated each time the class is constructed, so earlier runs leave no files
     * behind.
     */
    private val root = File("transfer-test").apply { deleteRecursively(); mkdirs() }

    @BeforeTest
    fun listen(): Unit = runBlocking {
        startTestApp()
        ReceiveUseCase.listen(EmptyContextWrapper, scope, Path(root.absolutePath), "Sender PC") { received.send(it) }
        // Waiting for RUNNING ensures the listener is up before any test sends to it.
        awaitReceived { it is ReceiveResult.Message && it.type == ReceiveMessage.RUNNING }
    }

    private suspend fun awaitReceived(match: (ReceiveResult) -> Boolean): ReceiveResult =
        withTimeout(20_000) { received.receiveAsFlow().first(match) }

    /**
     * Collects every SendResult until last says the run is over. By default that is Success or
     * Error; tests that expect only an error pass their own rule.
     */
    private suspend fun send(
        request: SendRequest,
        last: (SendResult) -> Boolean = { it is SendResult.Success || it is SendResult.Error },
    ): List<SendResult> {
        val results = Channel<SendResult>(Channel.UNLIMITED)
        SendUseCase(scope).send(EmptyContextWrapper, "127.0.0.1", request, "Receiver PC") { results.send(it) }
        val all = mutableListOf<SendResult>()
        withTimeout(20_000) {
            // The result that ends the loop is kept as the last element of the list.
            do { val r = results.receive(); all += r } while (!last(r))
        }
        return all
    }

    /**
     * Writes hand-made protocol text straight to the port the receiver listens on, then closes the
     * socket. Anything the headers promise beyond this text is therefore missing from the stream.
     */
    private fun rawSend(text: String) = Socket("127.0.0.1", 2904).use { it.getOutputStream().write(text.toByteArray()) }

    @Test
    fun filesAndNestedFolderArriveWithTheSameTree(): Unit = runBlocking {
        val source = File("transfer-source").apply { deleteRecursively(); mkdirs() }
        File(source, "a.txt").writeText("hello")
        File(source, "docs/sub").mkdirs()
        // The cycling byte pattern makes the file's contents vary, so a shifted or truncated copy
        // fails the comparison.
        File(source, "docs/one.bin").writeBytes(ByteArray(100_000) { it.toByte() })
        File(source, "docs/sub/two.txt").writeText("nested")
        val paths = listOf(File(source, "a.txt"), File(source, "docs")).map { Path(it.absolutePath) }

        val history = GlobalContext.get().get<WenderDatabase>()
        // Cleared so that the four file rows counted below belong to this transfer only.
        history.historyTransferFilesEntityQueries.deleteAll()
        // createForFiles builds the request from the two root paths, and checkNotNull fails the
        // test if it returns null.
        val request = checkNotNull(PrepareRequestUseCase().createForFiles(EmptyContextWrapper, paths))
        val sent = send(request)

        assertTrue(sent.last() is SendResult.Success, sent.toString())
        // FileSent names the root item each file belongs to, so only a.txt and docs appear, not
        // the nested files.
        assertEquals(setOf("a.txt", "docs"), sent.filterIsInstance<SendResult.FileSent>().map { it.rootItemName }.toSet())
        awaitReceived { it is ReceiveResult.Success }
        val target = checkNotNull(root.listFiles()).single()
        // The receiver makes one folder named from the sender name without its space: Sender PC
        // gives a name starting with SenderPC_.
        assertTrue(target.name.startsWith("SenderPC_"), target.name)
        source.walk().filter { it.isFile }.forEach {
            // Each source file must equal the file at the same relative path under that folder.
            assertTrue(it.readBytes().contentEquals(File(target, it.relativeTo(source).path).readBytes()), it.path)
        }
        // Each side writes one transfer row. take(2) compared as a set ignores which of the two
        // comes first.
        val transfers = history.historyTransfersEntityQueries.selectAll().executeAsList().take(2)
        assertEquals(setOf("Receiver PC" to TransferType.SEND, "Sender PC" to TransferType.RECEIVE),
            transfers.map { it.friendDevice to TransferType.fromSqlValue(it.direction) }.toSet())
        // Each side stores its root items; the sender does so right after it reports success.
        val files = withTimeout(5_000) {
            while (history.historyTransferFilesEntityQueries.selectAll().executeAsList().size < 4) delay(50)
            history.historyTransferFilesEntityQueries.selectAll().executeAsList()
        }
        // Two root items on each side give each name twice.
        assertEquals(listOf("a.txt", "a.txt", "docs", "docs"), files.map { it.fileName }.sorted())
    }

    @Test
    fun newerProtocolVersionIsRejected(): Unit = runBlocking {
        // Version 5.0 is newer than the 4.0 that requests carry. The header block ends without any
        // items.
        rawSend("Version:5.0\nSize:0\nData-type:files\n\n")
        val error = awaitReceived { it is ReceiveResult.Error } as ReceiveResult.Error
        assertEquals(ReceiveError.VERSION_ERROR, error.type)
    }

    @Test
    fun streamThatEndsEarlyIsAnError(): Unit = runBlocking {
        // The item header promises 10 bytes, but only abc follows before the socket closes.
        rawSend("Version:4.0\nSize:10\n\nType:FILE\nPath:\nName:x.txt\nSize:10\n\nabc")
        val error = awaitReceived { it is ReceiveResult.Error } as ReceiveResult.Error
        assertEquals(ReceiveError.FILE_SYSTEM_ERROR, error.type)
        assertContains(error.message, "StreamUnexpectedlyFinishedException")
    }

    @Test
    fun pathThatClimbsOutOfTheFolderIsRejected(): Unit = runBlocking {
        rawSend("Version:4.0\nSize:3\n\nType:FILE\nPath:..\nName:evil.txt\nSize:3\n\nabc")
        val error = awaitReceived { it is ReceiveResult.Error } as ReceiveResult.Error
        assertContains(error.message, "WrongItemHeaders")
        // The climbing path is refused before anything is written, so no file appears in the
        // receive folder.
        assertTrue(!File(root, "evil.txt").exists())
    }

    @Test
    fun sizeThatDiffersFromTheRequestIsAnError(): Unit = runBlocking {
        val file = File("transfer-short.txt").apply { writeText("12345") }
        // The total and the root item claim 10 bytes, while the only file header and the file
        // itself hold 5, so the sizes disagree.
        val request = SendRequest(
            totalSize = 10,
            commonDataType = CommonDataType.FILES,
            commonData = CommonData.Files(listOf(RootItem(file.name, 10, false))),
            items = listOf(
                ItemToSend(ItemHeaders.FileHeaders("", file.name, 5), Path(file.absolutePath)),
                ItemToSend(ItemHeaders.Terminator, Path("")),
            ),
        )
        // Stops at the first Error, since a Success is not expected here.
        val error = send(request) { it is SendResult.Error }.last()
        assertTrue(error is SendResult.Error && "(1001)" in error.message, error.toString())
        val received = awaitReceived { it is ReceiveResult.Success || it is ReceiveResult.Error }
        assertTrue(received is ReceiveResult.Error && "DataSizesAreDifferentException" in received.message, received.toString())
    }

    @Test
    fun receiverThatRefusesAfterAllDataIsSentIsAnError(): Unit = runBlocking {
        // A normal device request is sent in full, but its version 5.0 makes the receiver refuse
        // it, and that reaches the sender as an Error.
        val request = PrepareRequestUseCase().createForDevice("127.0.0.1").copy(version = 5.0)
        assertTrue(send(request).last() is SendResult.Error)
    }

    @Test
    fun folderThatAlreadyExistsIsUsedAgain() {
        // mkdirs must return a path, not null, when the docs folder already exists from the first
        // call.
        repeat(2) { assertNotNull(FilesAccessHelper.mkdirs(EmptyContextWrapper, Path(root.absolutePath), "", "docs")) }
    }
}
