/*
 * Three stages a file's transfer can be in: waiting, progress carrying a Float, and done.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.components

sealed class FileTransferState {
    data object Await : FileTransferState()
    /**
     * A plain class, so two instances with the same value are not equal.
     */
    class Progress(val value: Float) : FileTransferState()
    data object Done : FileTransferState()
}
