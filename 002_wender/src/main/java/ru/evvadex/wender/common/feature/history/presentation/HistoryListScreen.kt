/*
 * Shows the list of past file transfers. HistoryListScreen gets its view model from Koin, collects
 * the view model's state flow, passes one-off events to ObserveEvents with the navigator and
 * snackbar host, and hands the state and view-model callbacks to a stateless content composable.
 * That content shows either an empty-state message or a lazy list of rows, each built from a
 * HistoryTransfersEntity. Clearing the history takes two steps: the toolbar delete button calls
 * onClearClick, and the confirmation dialog appears only while state.showClearConfirmationDialog
 * is true.
 */
package ru.evvadex.wender.common.feature.history.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.navigation.Navigator
import org.jetbrains.compose.ui.tooling.preview.Preview
import ru.evvadex.wender.common.HistoryTransfersEntity
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.theme.SetStatusBarIconsUntilExit
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.view.AlertDialog
import ru.evvadex.wender.common.core.ui.view.TitledToolbar
import ru.evvadex.wender.common.core.util.formatHistoryDate
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.transfer.util.UnitsCalculator

@Composable
internal fun HistoryListScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState
) {
    val viewModel = koinViewModel<HistoryListViewModel>()
    // Every new value from stateFlow recomposes this screen, so the list, the toolbar action and
    // the dialog all follow the view model's current state.
    val state by viewModel.stateFlow.collectAsState()

    // The navigator and snackbar host are passed in so that events from the view model can lead to
    // navigation or a snackbar without the content composable knowing about either.
    ObserveEvents(navigator, snackBarHostState, viewModel.events)

    // Asks for non-dark status bar icons while this screen is shown.
    SetStatusBarIconsUntilExit(isDark = false)

    HistoryListScreenContent(
        state = state,
        onBackClick = viewModel::onBackClick,
        onClearClick = viewModel::onClearClick,
        onItemClick = viewModel::onItemClick
    )

    // The dialog is emitted after the content and is driven only by the state flag. Confirm and
    // dismiss both go back to the view model, which decides what happens next.
    if (state.showClearConfirmationDialog) {
        AlertDialog(
            text = Strings.current.history_clear_dialog_message,
            onConfirm = viewModel::onClearConfirm,
            onDismiss = viewModel::onClearCancel,
            confirmText = Strings.current.history_clear_dialog_ok,
            cancelText = Strings.current.cancel
        )
    }
}

@Composable
private fun HistoryListScreenContent(
    state: HistoryListState,
    onBackClick: () -> Unit,
    onClearClick: () -> Unit,
    onItemClick: (id: Long) -> Unit
) {
    // The navigation-bars padding comes before background in the modifier chain, so the background
    // colour fills only the padded area.
    Column(
        modifier = Modifier
            .multiplatformNavigationBarsPadding()
            .fillMaxSize()
            .background(LocalColors.current.background),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        TitledToolbar(
            title = Strings.current.history_title,
            navigationIcon = WenderIcon.back,
            onNavigationClick = onBackClick
        ) {
            // The delete action appears only when there are items, so a clear can never start on
            // an empty history.
            if (state.items.isNotEmpty()) {
                IconButton(onClearClick, content = {
                    Icon(
                        painter = WenderIcon.delete,
                        modifier = Modifier.size(24.dp),
                        contentDescription = null,
                    )
                })
            }
        }
        if (state.items.isEmpty()) {
            // The Box aligns its content to TopStart, but the Text below overrides this with
            // align(Center).
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = Strings.current.history_empty,
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = WenderTypography.title,
                )
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The items are not keyed, so rows are matched by position when the list changes.
                items(items = state.items) { item ->
                    val onClick = remember(onItemClick, item) {
                        { onItemClick(item.id) }
                    }
                    HistoryListRow(item, onClick)
                }
            }
        }
    }
}

@Composable
private fun HistoryListRow(
    item: HistoryTransfersEntity,
    onClick: () -> Unit
) {
    // The fixed 56dp height has to hold both text lines, which are separated by a 4dp spacer.
    Row(
        modifier = Modifier.fillMaxWidth()
            .height(56.dp)
            .clickable(onClick = onClick)
            .padding(start = 12.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The stored direction value is turned into a TransferType before it is mapped to an icon.
        // How an unknown value is handled depends on fromSqlValue.
        Icon(
            imageVector = TransferType.fromSqlValue(item.direction).toIcon(),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = LocalColors.current.onBackground
        )
        Spacer(Modifier.width(8.dp))
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the device name whatever width the date leaves. A long name is
                // cut to one line with an ellipsis instead of pushing the date off the row.
                Text(
                    text = item.friendDevice,
                    modifier = Modifier.weight(1f),
                    style = WenderTypography.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = item.transferDate.formatHistoryDate(),
                    style = WenderTypography.title
                )
            }
            Spacer(Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = UnitsCalculator.formatFileSize(item.size),
                    style = WenderTypography.body
                )
                // This weighted spacer takes up the free space, so the time and speed text sits
                // against the end edge of the row.
                Spacer(Modifier.weight(1f))
                // Produces the transfer duration followed by the speed in parentheses, both
                // formatted by UnitsCalculator.
                Text(
                    text = "${UnitsCalculator.formatTime(item.timeSpent)} (${UnitsCalculator.formatSpeed(item.speed)})",
                    style = WenderTypography.body
                )
            }
        }
    }
}

@Composable
private fun TransferType.toIcon(): ImageVector = when (this) {
    TransferType.SEND -> WenderIcon.directionSend
    TransferType.RECEIVE -> WenderIcon.directionReceive
}

@Preview
@Composable
private fun Preview() {
    // Renders the content with a default-constructed HistoryListState and no-op callbacks, without
    // needing a view model or navigator.
    HistoryListScreenContent(
        state = HistoryListState(),
        onBackClick = {},
        onClearClick = {},
        onItemClick = {}
    )
}
