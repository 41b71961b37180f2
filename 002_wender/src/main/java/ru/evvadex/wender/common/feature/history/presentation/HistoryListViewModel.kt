/*
 * Lists past transfers and lets the user clear them or open one. On creation it subscribes to all
 * transfer rows and mirrors every result into state. Clearing is a two-step flow: onClearClick
 * opens the dialog, then onClearConfirm or onClearCancel closes it.
 */
package ru.evvadex.wender.common.feature.history.presentation

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import moe.tlaster.precompose.viewmodel.viewModelScope
import ru.evvadex.wender.common.WenderDatabase
import ru.evvadex.wender.common.core.presentation.showError
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.util.Analytics
import ru.evvadex.wender.common.feature.main.MainGraph

class HistoryListViewModel(
    private val database: WenderDatabase
) : StatefulViewModel<HistoryListState>(initialState = HistoryListState()) {

    init {
        database.historyTransfersEntityQueries.selectAll()
            .asFlow()
            .mapToList(viewModelScope.coroutineContext)
            .onEach { entities ->
                Napier.d("History size: ${entities.size}")
                updateState {
                    copy(items = entities)
                }
            }.catch {
                showError(message = "Unable to load history: $it")
                Analytics.captureException(it)
            }
            .launchIn(viewModelScope)
    }

    fun onBackClick() {
        navigateUp()
    }

    fun onClearClick() {
        updateState { copy(showClearConfirmationDialog = true) }
    }

    fun onClearCancel() {
        updateState { copy(showClearConfirmationDialog = false) }
    }

    fun onClearConfirm() {
        // The rows are deleted here, but state is not emptied directly. The running query flow
        // re-emits the empty result.
        database.historyTransfersEntityQueries.deleteAll()
        updateState { copy(showClearConfirmationDialog = false) }
    }

    fun onItemClick(id: Long) {
        // The transfer id passed here becomes the id of the files screen.
        with(MainGraph) { navigateToHistoryFiles(id) }
    }
}
