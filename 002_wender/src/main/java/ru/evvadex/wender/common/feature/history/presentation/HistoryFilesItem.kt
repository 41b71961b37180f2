/*
 * Pairs a stored transfer-file record with a flag for whether its row can be opened.
 */
package ru.evvadex.wender.common.feature.history.presentation

import ru.evvadex.wender.common.HistoryTransferFilesEntity

data class HistoryFilesItem(
    val isClickable: Boolean = true,
    val item: HistoryTransferFilesEntity,
)
