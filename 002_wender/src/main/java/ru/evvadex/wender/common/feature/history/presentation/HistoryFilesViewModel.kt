/*
 * Shows the files recorded for one history transfer and opens them on click. On creation it
 * subscribes to the file rows for the transfer id. Each time the query result changes, it rebuilds
 * the whole item list and marks each item clickable by platform. Clicks send directories and plain
 * files to separate launcher helpers.
 */
package ru.evvadex.wender.common.feature.history.presentation

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import moe.tlaster.precompose.viewmodel.viewModelScope
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.WenderDatabase
import ru.evvadex.wender.common.core.extension.toBoolean
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.HistoryTransferFilesEntity
import ru.evvadex.wender.common.core.util.LaunchUtils
import ru.evvadex.wender.common.Platform

class HistoryFilesViewModel(
    appEnv: AppEnv,
    database: WenderDatabase,
    id: Long
) : StatefulViewModel<HistoryFilesState>(initialState = HistoryFilesState(id = id)) {

    init {
        // The id comes from the initial state. launchIn(viewModelScope) keeps this subscription
        // alive with the view model, so the list refreshes whenever the table changes.
        database.historyTransferFilesEntityQueries.selectByTransferId(state.id)
            .asFlow()
            .mapToList(viewModelScope.coroutineContext)
            .onEach { entities ->
                Napier.d("Files size: ${entities.size}")
                // The list is replaced wholesale. For example, three rows on Android with one
                // directory give three items, one of them not clickable.
                updateState {
                    copy(
                        items = entities.map { item ->
                            HistoryFilesItem(
                                isClickable = item.isItemCanBeViewed(appEnv),
                                item = item,
                            )
                        }
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun onBackClick() {
        navigateUp()
    }

    fun onItemClick(contextWrapper: ContextWrapper, entity: HistoryTransferFilesEntity) {
        // isDirectory is a stored flag turned into a Boolean here. Each path goes to a different
        // opener.
        if (entity.isDirectory.toBoolean()) {
            LaunchUtils.openDirectory(contextWrapper, entity.fullPath)
        } else {
            LaunchUtils.openFile(contextWrapper, entity.fullPath)
        }
    }
}

/**
 * Android allows only non-directories, iOS allows nothing, and every other platform allows every
 * item.
 */
internal fun HistoryTransferFilesEntity.isItemCanBeViewed(appEnv: AppEnv): Boolean = when (appEnv.platform) {
    Platform.Android -> when (isDirectory.toBoolean()) {
        true -> false
        false -> true
    }

    Platform.Ios -> false
    else -> true
}
