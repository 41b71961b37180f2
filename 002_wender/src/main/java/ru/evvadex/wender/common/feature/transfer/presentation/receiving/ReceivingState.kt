/*
 * Snapshot of receiving from one friend device: readiness, file list, overall progress, raw total
 * byte size and preformatted display strings.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.receiving

import androidx.compose.runtime.Immutable
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice
import ru.evvadex.wender.common.feature.transfer.presentation.components.FileState

@Immutable
data class ReceivingState(
    val friendDevice: FriendDevice,
    val isReady: Boolean = false,
    val files: List<FileState> = emptyList(),
    val formattedSpeed: String? = null,
    val formattedTotalSize: String? = null,
    val formattedTotalTime: String? = null,
    val totalProgress: Float = 0f,
    val totalSize: Long = 0,
)
