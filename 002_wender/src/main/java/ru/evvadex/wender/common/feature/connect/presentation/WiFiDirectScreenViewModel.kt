/*
 * Declares a bodiless class whose constructor takes a ContextWrapper and a TransferType as plain
 * parameters.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.feature.connect.data.TransferType

internal class WiFiDirectScreenViewModel(
    contextWrapper: ContextWrapper,
    transferType: TransferType,
)
