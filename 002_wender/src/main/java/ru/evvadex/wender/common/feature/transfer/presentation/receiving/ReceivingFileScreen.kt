/*
 * Shows the files arriving from one friend device and lets the user cancel the transfer, go back,
 * or open a received file. ReceivingFileScreen gets a ReceivingViewModel from Koin for the given
 * device and collects its transfer state and ad state. It also forwards one-off events to
 * navigation and the snackbar, and calls the view model's stop handler when the lifecycle reaches
 * Destroyed. Everything is then passed to a stateless layout: a toolbar, a weighted file list and
 * a progress footer.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.receiving

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.lifecycle.Lifecycle
import moe.tlaster.precompose.navigation.Navigator

import org.koin.core.parameter.parametersOf

import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.presentation.OnLifecycleEvent
import ru.evvadex.wender.common.core.ui.ad.AdHelper
import ru.evvadex.wender.common.core.ui.ad.AdState
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.view.TitledToolbar
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice
import ru.evvadex.wender.common.feature.transfer.presentation.components.FileState
import ru.evvadex.wender.common.feature.transfer.presentation.components.FilesListFooter
import ru.evvadex.wender.common.feature.transfer.presentation.components.FilesListItem
import ru.evvadex.wender.common.feature.transfer.presentation.components.FooterMode
import ru.evvadex.wender.common.feature.transfer.domain.ReceiveUseCase
import ru.evvadex.wender.common.feature.transfer.util.initFileLauncher

@Composable
fun ReceivingFileScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    appEnv: AppEnv,
    friendDevice: FriendDevice
) {
    val contextWrapper = contextWrapper()
    // The friend device is passed as a Koin parameter, so the view model is built for this
    // particular sender.
    val viewModel = koinViewModel<ReceivingViewModel> { parametersOf(friendDevice) }
    val state by viewModel.stateFlow.collectAsState()
    val adState by viewModel.adDelegate.stateFlow.collectAsState()
    val openFilesLauncher = initFileLauncher()

    ObserveEvents(navigator, snackBarHostState, viewModel.events)
    // The stop handler runs only on the Destroyed state, so pausing or backgrounding the screen
    // does not reach it.
    OnLifecycleEvent("ReceivingFileScreen") { event ->
        if (event == Lifecycle.State.Destroyed) {
            viewModel.onStop(contextWrapper)
        }
    }
    // A file is opened at the receive directory's raw path, a slash and the file name, so a file
    // "a.txt" opens at "<dir>/a.txt".
    ReceivingFileScreenLayout(
        state = state,
        adState = adState,
        adHelper = appEnv.adHelper,
        onClickBack = { viewModel.onBackClick(contextWrapper) },
        onAdClick = viewModel.adDelegate::onAdClick,
        onClickCancel = { viewModel.onCancelClick(contextWrapper) },
        onItemClick = { fileName -> openFilesLauncher.invoke(contextWrapper, "${ReceiveUseCase.dirPath?.raw}/$fileName") }
    )
}

/**
 * Holds no state of its own and renders only from the values and callbacks it is given.
 */
@Composable
private fun ReceivingFileScreenLayout(
    state: ReceivingState,
    adState: AdState,
    adHelper: AdHelper,
    onClickBack: () -> Unit,
    onAdClick: () -> Unit,
    onClickCancel: () -> Unit,
    onItemClick: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The toolbar title is the sender's IP, and the subtitle is its name with surrounding
        // whitespace trimmed.
        TitledToolbar(
            title = state.friendDevice.ip,
            navigationIcon = WenderIcon.clear,
            subtitle = state.friendDevice.name.trim(),
            onNavigationClick = onClickBack
        )
        ContentFiles(files = state.files, onItemClick = onItemClick)
        FilesListFooter(
            adState = adState,
            adHelper = adHelper,
            filesCount = state.files.size,
            formattedTotalSize = state.formattedTotalSize,
            formattedTotalTime = state.formattedTotalTime,
            mode = if (state.isReady) {
                // Once the state is ready, the footer shows determinate progress driven by
                // totalProgress.
                FooterMode.Progress(state.totalProgress)
            } else {
                // Until the state is ready, the footer shows indeterminate progress.
                FooterMode.IndeterminateProgress(false)
            },
            formattedSpeed = state.formattedSpeed,
            onAdClick = onAdClick,
            onCancelClick = onClickCancel,
            null
        )
    }
}

@Composable
private fun ColumnScope.ContentFiles(
    files: List<FileState>,
    onItemClick: (String) -> Unit
) {
    // weight(1f) lets the list take only the height left by the toolbar and footer, so the footer
    // stays on screen.
    LazyColumn(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight(),
    ) {
        // Only the final row gets isLast; with three files, just index 2 is marked, and an empty
        // list draws no rows.
        itemsIndexed(files) { index, item ->
            val isLast = index == files.size - 1
            // A click reports the item's name, which the screen turns into a path under the
            // receive directory.
            FilesListItem(false, item, isLast, { onItemClick(item.name) })
        }
    }
}
