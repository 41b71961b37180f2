/*
 * Immutable screen state for a finished transfer, holding raw size and time plus display strings
 * built by UnitsCalculator.
 */
package ru.evvadex.wender.common.feature.transfer.presentation

import androidx.compose.runtime.Immutable
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.transfer.util.UnitsCalculator

@Immutable
data class TransferResultState(
    val type: TransferType,
    val size: Long,
    val time: Int,
) {
    /**
     * These getters format again on every read; nothing is cached.
     */
    val formattedSize: String get() = UnitsCalculator.formatFileSize(size)
    val formattedTime: String get() = UnitsCalculator.formatTime(time.toLong())
}
