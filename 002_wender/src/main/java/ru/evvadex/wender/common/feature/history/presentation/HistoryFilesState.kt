/*
 * Screen state for one history transfer: its id and its file rows.
 */
package ru.evvadex.wender.common.feature.history.presentation

data class HistoryFilesState(
    val id: Long,
    val items: List<HistoryFilesItem> = emptyList(),
)
