/*
 * Shows the files of one transfer history record as a scrollable list. HistoryFilesScreen gets a
 * HistoryFilesViewModel from Koin for the given id, collects its state flow and hands the view
 * model's events to the navigator and snackbar host. It then passes the state and callbacks to a
 * stateless content composable. The content draws a toolbar above a lazy list of rows, each
 * showing an icon, the file name and the formatted size. Back and row clicks go back up to the
 * view model.
 */
package ru.evvadex.wender.common.feature.history.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.navigation.Navigator

import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.core.parameter.parametersOf

import ru.evvadex.wender.common.HistoryTransferFilesEntity
import ru.evvadex.wender.common.core.extension.getFileType
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.extension.toBoolean
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.SetStatusBarIconsUntilExit
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.view.TitledToolbar
import ru.evvadex.wender.common.feature.transfer.util.UnitsCalculator

@Composable
fun HistoryFilesScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    id: Long
) {
    // The id is passed as a Koin parameter, so the view model is built for this one history
    // record.
    val viewModel = koinViewModel<HistoryFilesViewModel>(parameters = { parametersOf(id) })
    // collectAsState recomposes the screen each time stateFlow emits a new HistoryFilesState.
    val state by viewModel.stateFlow.collectAsState()
    // The wrapper is captured by the click lambda below and passed to the view model together with
    // the clicked entity.
    val contextWrapper = contextWrapper()
    ObserveEvents(navigator, snackBarHostState, viewModel.events)
    SetStatusBarIconsUntilExit(false)
    HistoryFilesScreenContent(
        state = state,
        onBackClick = viewModel::onBackClick,
        onItemClick = { viewModel.onItemClick(contextWrapper, it) }
    )
}

@Composable
private fun HistoryFilesScreenContent(
    state: HistoryFilesState,
    onBackClick: () -> Unit,
    onItemClick: (HistoryTransferFilesEntity) -> Unit
) {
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
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Each HistoryFilesItem wraps an entity, and only the wrapped entity is passed up on
            // click.
            items(state.items) { item ->
                HistoryFilesRow(item) { onItemClick.invoke(item.item) }
            }
        }
    }
}

@Composable
private fun HistoryFilesRow(
    item: HistoryFilesItem,
    onItemClick: () -> Unit,
) {
    val entity = item.item
    // Rows have a fixed 56dp height, which the single-line name and size text are sized to fit.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(enabled = item.isClickable, onClick = onItemClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = entity.fileName.getFileType(entity.isDirectory.toBoolean()).getIcon(),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )
        Spacer(Modifier.width(16.dp))
        // fillMaxSize here takes the rest of the row's width and its full height, so
        // Arrangement.Center centres the two text lines vertically.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = entity.fileName,
                style = WenderTypography.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = UnitsCalculator.formatFileSize(entity.size),
                style = WenderTypography.body
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview state is built from an id alone, and its callbacks do nothing.
    val state = HistoryFilesState(1L)
    HistoryFilesScreenContent(
        state = state,
        onBackClick = {},
        onItemClick = {}
    )
}
