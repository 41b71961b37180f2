/*
 * Tests the send and receive screens on one machine. Files enter the shared
 * FilesListInMemoryStorage from arguments, drag, pick or the screen itself. SendingFilesViewModel
 * lists and removes them, and a full send ends with both view models routing to the result screen.
 * The storage is a shared object, so it is cleared before each test.
 */
package ru.evvadex.wender.common.feature.transfer.presentation

import java.io.File
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import ru.evvadex.wender.common.core.multiplatform.EmptyContextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.presentation.MessageEvent
import ru.evvadex.wender.common.feature.choose.data.FileSource
import ru.evvadex.wender.common.feature.choose.data.FilesListInMemoryStorage
import ru.evvadex.wender.common.feature.main.presentation.ChooseActionViewModel
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice
import ru.evvadex.wender.common.feature.transfer.presentation.receiving.ReceivingViewModel
import ru.evvadex.wender.common.feature.transfer.presentation.sending.SendingFilesViewModel
import ru.evvadex.wender.common.testing.await
import ru.evvadex.wender.common.testing.koinGet
import ru.evvadex.wender.common.testing.next
import ru.evvadex.wender.common.testing.nextRoute
import ru.evvadex.wender.common.testing.startTestApp

class TransferScreensTest {
    @BeforeTest
    fun start() {
        startTestApp()
        FilesListInMemoryStorage.clear()
    }

    /**
     * Writes the file in the working directory and returns its path. By default the content is the
     * name itself, so two.txt holds 7 bytes.
     */
    private fun file(name: String, text: String = name) = Path(File(name).apply { writeText(text) }.absolutePath)

    @Test
    fun filesAddedAnyWayAreListedAndCanBeRemoved(): Unit = runBlocking {
        MainPreference.setLinksScreenShown(true)
        val chooseAction = koinGet<ChooseActionViewModel>()
        FilesListInMemoryStorage.add(listOf(file("a.txt"), file("b.txt")), FileSource.ARGUMENTS)
        // Files that arrive as arguments are announced on the choose action screen together with
        // their count.
        assertEquals("Files added: 2", chooseAction.events.next<MessageEvent>().message)

        val sending = koinGet<SendingFilesViewModel>(FriendDevice("127.0.0.1", "Receiver"))
        FilesListInMemoryStorage.add(listOf(file("c.txt")), FileSource.DRAG)
        sending.onAddFiles(EmptyContextWrapper, listOf(file("d.txt")))
        // Files from every source show in the order they were added.
        sending.await { state -> state.files.map { it.name } == listOf("a.txt", "b.txt", "c.txt", "d.txt") }

        // Index 1 removes b.txt.
        sending.onDeleteFile(1)
        sending.await { state -> state.files.map { it.name } == listOf("a.txt", "c.txt", "d.txt") }
        sending.onDeleteAllFiles()
        sending.await { it.files.isEmpty() }
        // Deleting all files also empties the shared storage, not only the screen's list.
        assertTrue(FilesListInMemoryStorage.items.isEmpty())
    }

    @Test
    fun sendEndsInTheResultSheetAndTheReceiverListsWhatArrived(): Unit = runBlocking {
        // The receiver saves into the received folder, which is created if it is missing.
        MainPreference.setPathForReceivedFiles(Path(File("received").apply { mkdirs() }.absolutePath))
        val receiving = koinGet<ReceivingViewModel>(FriendDevice("127.0.0.1", "Sender"))
        // The receiving side must report ready before the send starts.
        receiving.await { it.isReady }

        FilesListInMemoryStorage.add(listOf(file("one.txt", "1".repeat(5000)), file("two.txt")), FileSource.PICK)
        val sending = koinGet<SendingFilesViewModel>(FriendDevice("127.0.0.1", "Receiver"))
        sending.await { it.files.size == 2 }
        sending.onSendClick(EmptyContextWrapper)

        // size is the total in bytes: the 5000 characters in one.txt plus the 7 in two.txt give
        // 5007.
        assertTrue(sending.events.nextRoute().startsWith("transfer-result?type=SEND&size=5007&time="))
        // The receiver's list is read after the sender's result route has arrived, when both files
        // are expected to be there.
        assertEquals(setOf("one.txt", "two.txt"), receiving.state.files.map { it.name }.toSet())
        assertTrue(receiving.events.nextRoute().startsWith("transfer-result?type=RECEIVE&size=5007&time="))
    }
}
