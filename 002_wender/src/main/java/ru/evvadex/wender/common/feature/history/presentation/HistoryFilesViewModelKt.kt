package ru.evvadex.wender.common.feature.history.presentation

import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.HistoryTransferFilesEntity
import ru.evvadex.wender.common.Platform
import ru.evvadex.wender.common.core.extension.toBoolean

/**
 * Android allows viewing files only, iOS allows nothing, and any other platform allows both.
 */
internal fun HistoryTransferFilesEntity.isItemCanBeViewed(appEnv: AppEnv): Boolean = when (appEnv.platform) {
    Platform.Android -> when (isDirectory.toBoolean()) {
        true -> false
        false -> true
    }

    Platform.Ios -> false
    else -> true
}
