/*
 * Holds one listed entry's name, byte size, directory flag and transfer state, which starts at
 * Await.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.components

import ru.evvadex.wender.common.feature.transfer.util.UnitsCalculator

data class FileState(
    val name: String,
    val size: Long,
    val isDirectory: Boolean,
    val transferState: FileTransferState = FileTransferState.Await
) {
    /**
     * Recomputed on every read, not cached.
     */
    val formattedSize: String
        get() = UnitsCalculator.formatFileSize(size)
}
