/*
 * Shows the screen for sending files to one friend device, drawing everything from the state flows
 * of a SendingFilesViewModel that is built for that device. User actions go to view model methods,
 * and the screen redraws from the new state they produce. A state field, startChooser, asks the
 * screen to open the platform file chooser, and the chosen paths go back to the view model. The
 * footer's mode is worked out from the file count, the send phase and whether analysis is running.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.sending

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.navigation.Navigator
import org.koin.core.parameter.parametersOf
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.view.PrimaryButton
import ru.evvadex.wender.common.core.ui.view.DropdownMenu
import ru.evvadex.wender.common.core.ui.view.TitledToolbar
import ru.evvadex.wender.common.feature.choose.util.initChooser
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice
import ru.evvadex.wender.common.feature.transfer.presentation.components.FilesListFooter
import ru.evvadex.wender.common.feature.transfer.presentation.components.FooterMode
import ru.evvadex.wender.common.feature.transfer.util.initFileLauncher

@Composable
fun SendingFilesScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    appEnv: AppEnv,
    friendDevice: FriendDevice
) {
    val context = contextWrapper()
    // Koin gets the friend device as a parameter, so the view model is created for this one
    // device.
    val viewModel: SendingFilesViewModel = koinViewModel { parametersOf(friendDevice) }
    val state by viewModel.stateFlow.collectAsState()
    // Ad state comes from the view model's ad delegate as a separate flow, so ad changes update
    // the footer without going through the main send state.
    val adState by viewModel.adDelegate.stateFlow.collectAsState()

    ObserveEvents(navigator, snackBarHostState, viewModel.events)

    val openFilesLauncher = initFileLauncher()
    // The chooser callback hands the selected paths and the platform context to the view model,
    // which adds them to the list.
    val launcherPickFiles = initChooser(context) { paths ->
        viewModel.onAddFiles(context, paths)
    }
    // Opens the file chooser once the view model requests it
    LaunchedEffect(state.startChooser) {
        // The effect runs again each time startChooser changes, and a null value does nothing. The
        // view model is told the chooser is opening before the chooser is launched with that
        // value.
        state.startChooser?.let { startChooser ->
            viewModel.onChooserOpen()
            launcherPickFiles(startChooser)
        }
    }

    Column(Modifier.fillMaxSize()) {
        Toolbar(
            friendDevice = friendDevice,
            state = state,
            onClickBack = viewModel::onBackClick,
            onClickClear = viewModel::onDeleteAllFiles,
            onClickAddFile = viewModel::onChooseFilesClick
        )

        // An empty list shows only the add-files button, and the same check hides the footer
        // controls below.
        if (state.files.isEmpty()) {
            ContentEmpty(
                onAddFilesClick = viewModel::onChooseFilesClick
            )
        } else {
            ContentFiles(
                state = state,
                onItemClick = { path -> openFilesLauncher(context, path) },
                onItemLongClick = viewModel::onLongClickItem,
                onItemDeleteClick = viewModel::onDeleteFile,
                onContextMenuDismissRequest = viewModel::onDismissContextMenu
            )
        }

        // The when has no else branch, so it must cover every SendState value. For example, files
        // present, AWAIT and isAnalyzing true give a disabled button with the analyzing label.
        // CONNECTING gives an indeterminate progress bar, and SENDING gives a bar filled to
        // totalProgress.
        val buttonMode: FooterMode = if (state.files.isEmpty()) FooterMode.Hidden else {
            when (state.sendState) {
                SendState.AWAIT -> getFooterButtonMode(state.isAnalyzing)
                SendState.CONNECTING -> FooterMode.IndeterminateProgress(true)
                SendState.SENDING -> FooterMode.Progress(state.totalProgress)
            }
        }
        FilesListFooter(
            adState = adState,
            adHelper = appEnv.adHelper,
            filesCount = state.files.size,
            formattedTotalSize = state.formattedTotalSize,
            formattedTotalTime = state.formattedTotalTime,
            mode = buttonMode,
            formattedSpeed = state.formattedSpeed,
            onAdClick = viewModel.adDelegate::onAdClick,
            onCancelClick = viewModel::onSendCancelClick,
            onFilesClick = { viewModel.onSendClick(context) }
        )
    }
}

@Composable
private fun ColumnScope.ContentFiles(
    state: SendFilesState,
    onItemClick: (path: String) -> Unit,
    onItemLongClick: (index: Int) -> Unit,
    onItemDeleteClick: (index: Int) -> Unit,
    onContextMenuDismissRequest: () -> Unit
) {
    // Weight 1 lets the list fill the height left between the toolbar and the footer.
    LazyColumn(Modifier.weight(1f).fillMaxHeight()) {
        // Callbacks pass the list index rather than the item, so the index must still match
        // state.files when the view model handles it. Only the row whose index equals
        // showContextMenuForItem shows its delete menu, so at most one menu is open.
        itemsIndexed(state.files) { index, _ ->
            ContentFilesItemContent(
                state.files, state.files, onItemLongClick, state, onItemDeleteClick, onContextMenuDismissRequest
            )(this, index)
        }
    }
}

@Composable
private fun ColumnScope.ContentEmpty(
    onAddFilesClick: () -> Unit,
) {
    // The weighted spacer takes all the free height, which pushes the add-files button down to the
    // footer area.
    Spacer(Modifier.weight(1f))
    PrimaryButton(
        text = Strings.current.send_add_files,
        onClick = onAddFilesClick,
        modifier = Modifier.padding(32.dp),
        icon = WenderIcon.file
    )
}

/**
 * Analysis blocks sending. While it runs, the button is disabled, shows no icon and has the
 * analyzing label. Otherwise it is enabled with the send icon and the start label.
 */
@Composable
private fun getFooterButtonMode(isAnalyzing: Boolean): FooterMode.Button {
    return if (isAnalyzing) {
        FooterMode.Button(
            isEnabled = false,
            text = Strings.current.send_analyzing,
            icon = null
        )
    } else {
        FooterMode.Button(
            isEnabled = true,
            text = Strings.current.send_start,
            icon = WenderIcon.send
        )
    }
}

@Composable
private fun Toolbar(
    friendDevice: FriendDevice,
    state: SendFilesState,
    onClickBack: () -> Unit,
    onClickClear: () -> Unit,
    onClickAddFile: () -> Unit
) {
    // The device IP is the title and the trimmed device name is the subtitle.
    return TitledToolbar(
        title = friendDevice.ip,
        navigationIcon = WenderIcon.back,
        subtitle = friendDevice.name.trim(),
        onNavigationClick = onClickBack,
        actions = {
            if (state.sendState == SendState.AWAIT && state.files.isNotEmpty()) {
                IconButton(
                    onClick = onClickClear,
                    modifier = Modifier.align(Alignment.CenterVertically)
                ) {
                    Icon(WenderIcon.delete, contentDescription = null)
                }
                IconButton(
                    onClick = onClickAddFile,
                    modifier = Modifier.align(Alignment.CenterVertically)
                ) {
                    Icon(WenderIcon.file, contentDescription = null)
                }
            }
        }
    )
}

/**
 * A dropdown with one delete entry. The selected index is ignored because that entry is the only
 * one, so any selection means delete.
 */
@Composable
fun ContextMenu(
    show: Boolean,
    onDeleteClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    DropdownMenu(
        items = arrayOf(Strings.current.delete),
        expanded = show,
        onItemSelect = { onDeleteClick() },
        onDismiss = onDismissRequest
    )
}
