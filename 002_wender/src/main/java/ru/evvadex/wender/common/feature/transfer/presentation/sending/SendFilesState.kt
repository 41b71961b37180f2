/*
 * Holds one read-only snapshot of the send screen for a given friend device, where only
 * friendDevice is required and every other field starts null, empty, zero or false, so a new state
 * begins in AWAIT.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.sending

import androidx.compose.runtime.Immutable
import ru.evvadex.wender.common.feature.choose.util.Variant
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice
import ru.evvadex.wender.common.feature.transfer.presentation.components.FileState

/**
 * The Immutable annotation lets Compose treat instances as stable, so changes should come from
 * copy() producing a new state.
 */
@Immutable
data class SendFilesState(
    val friendDevice: FriendDevice,
    val startChooser: Variant? = null,
    val files: List<FileState> = listOf(),
    val sendState: SendState = SendState.AWAIT,
    val formattedSpeed: String? = null,
    val formattedTotalSize: String? = null,
    val formattedTotalTime: String? = null,
    val totalProgress: Float = 0f,
    val totalSize: Long = 0L,
    val isAnalyzing: Boolean = false,
    val isReady: Boolean = false,
    val showContextMenuForItem: Int? = null,
)
