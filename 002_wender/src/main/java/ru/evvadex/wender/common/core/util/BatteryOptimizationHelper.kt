/*
 * Desktop handling of battery optimization: every context counts as already ignoring it, so there
 * is nothing to disable and the disable call only logs.
 */
package ru.evvadex.wender.common.core.util

import io.github.aakira.napier.Napier
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper

object BatteryOptimizationHelper {
    // Not supported on desktop
    fun isIgnoringBatteryOptimization(contextWrapper: ContextWrapper): Boolean = true

    // Not supported on desktop
    fun disableBatteryOptimization(contextWrapper: ContextWrapper) {
        Napier.d("disableBatteryOptimization")
    }
}
