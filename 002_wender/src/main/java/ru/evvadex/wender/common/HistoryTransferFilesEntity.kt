/*
 * Describes one file or directory entry of a transfer, linked through transferId.
 */
package ru.evvadex.wender.common

data class HistoryTransferFilesEntity (
    val id: Long,
    val transferId: Long,
    val fullPath: String,
    val fileName: String,
    val isDirectory: Long, // 0 - false, 1- true
    val size: Long
)
