/*
 * Checks that the settings screen stores what the user changes. Each change goes through
 * SettingsScreenViewModel into preferences, and a second view model read after onResume must show
 * the same values. It also follows the receive-folder flow: RequestFilesAccessViewModel posts a
 * screen result when it navigates up, and the folder then shows in FilesAccessHelper and in the
 * settings state.
 */
package ru.evvadex.wender.common.feature.settings

import java.io.File
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import ru.evvadex.wender.common.core.multiplatform.EmptyContextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.persits.data.DarkModeSettings
import ru.evvadex.wender.common.core.persits.preference.data.ActionType
import ru.evvadex.wender.common.core.presentation.MessageEvent
import ru.evvadex.wender.common.core.presentation.NavigationEvent
import ru.evvadex.wender.common.core.presentation.observeScreenResults
import ru.evvadex.wender.common.core.util.FilesAccessHelper
import ru.evvadex.wender.common.darkModeState
import ru.evvadex.wender.common.feature.permission.presentation.RequestFilesAccessViewModel
import ru.evvadex.wender.common.feature.settings.presentation.SettingsScreenViewModel
import ru.evvadex.wender.common.testing.koinGet
import ru.evvadex.wender.common.testing.next
import ru.evvadex.wender.common.testing.startTestApp
import kotlinx.coroutines.flow.first

class SettingsTest {
    @BeforeTest
    fun start() = startTestApp()

    /** The settings screen as it shows again after a restart. */
    private fun reopened() = koinGet<SettingsScreenViewModel>().apply { onResume(EmptyContextWrapper) }.state

    @Test
    fun switchesAreStoredAndShownAgain() {
        koinGet<SettingsScreenViewModel>().apply {
            onResume(EmptyContextWrapper)
            onShowSplashItemClick()
            onCreateDirectoryForEveryReceivingItemClick()
            onUseFirstFoundDeviceClick()
            onShowIpInfoBeforeSendClick()
        }
        with(reopened()) {
            // The expected list is what the four clicks leave, in the order showSplash,
            // createDirectoryForEveryReceiving, useFirstFoundDevice, showIpInfoBeforeSend, read
            // back through the reopened screen.
            assertEquals(listOf(false, false, true, false),
                listOf(showSplash, createDirectoryForEveryReceiving, useFirstFoundDevice, showIpInfoBeforeSend))
        }
    }

    @Test
    fun choicesAreStoredAndTheThemeFollowsAtOnce() {
        koinGet<SettingsScreenViewModel>().apply {
            // The dropdown handlers take the ordinal of the chosen entry, not the enum value.
            onDarkModeDropdownItemSelect(DarkModeSettings.DARK.ordinal)
            onDefaultActionTypeDropdownItemSelect(ActionType.RECEIVE.ordinal)
        }
        // darkModeState changes without reopening the screen, so the theme follows the choice at
        // once.
        assertEquals(DarkModeSettings.DARK, darkModeState.value)
        with(reopened()) {
            assertEquals(DarkModeSettings.DARK, darkModeSettings)
            assertEquals(ActionType.RECEIVE, defaultActionSettings)
        }
    }

    @Test
    fun chosenReceiveFolderIsUsedAndNoChoiceKeepsTheOldOne(): Unit = runBlocking {
        // The folder is created relative to the working directory, and its absolute path is the
        // value expected everywhere below.
        val folder = File("incoming").apply { mkdirs() }.absolutePath
        val access = koinGet<RequestFilesAccessViewModel>()
        access.onPathChoose(EmptyContextWrapper, Path(folder))
        // The Up event is carried out on a new Navigator before the screen results are read, as
        // the screen itself would do.
        access.events.next<NavigationEvent.Up>().navigate(moe.tlaster.precompose.navigation.Navigator())
        // The screen result keyed by IS_PATH_PROVIDED tells the caller that a folder was chosen.
        assertEquals(true, observeScreenResults().first()[RequestFilesAccessViewModel.IS_PATH_PROVIDED])
        assertEquals(folder, FilesAccessHelper.getPathForReceivedFiles()?.raw)
        assertEquals(folder, reopened().pathForReceivedFiles)

        // Choosing nothing yields an error message and leaves the stored folder unchanged.
        access.onPathChoose(EmptyContextWrapper, null)
        assertTrue(access.events.next<MessageEvent>().isError)
        assertEquals(folder, FilesAccessHelper.getPathForReceivedFiles()?.raw)
    }
}
