/*
 * Immutable sheet state holding this device's IP, where null and empty both mean none, plus the
 * transfer type.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import androidx.compose.runtime.Immutable
import ru.evvadex.wender.common.feature.connect.data.TransferType

@Immutable
data class AlternativeVariantsSheetState(
    val myIp: String?,
    val transferType: TransferType,
) {
    fun isIpProvided(): Boolean = !myIp.isNullOrEmpty()
}
