/*
 * Holds the history rows and whether the clear-all confirmation dialog is open.
 */
package ru.evvadex.wender.common.feature.history.presentation

import ru.evvadex.wender.common.HistoryTransfersEntity

data class HistoryListState(
    val items: List<HistoryTransfersEntity> = emptyList(),
    val showClearConfirmationDialog: Boolean = false,
)
