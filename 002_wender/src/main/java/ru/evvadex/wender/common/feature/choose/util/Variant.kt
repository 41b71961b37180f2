/*
 * Two ways to add input, plus a flag that is true only on macOS, where each variant has its own
 * picker.
 */
package ru.evvadex.wender.common.feature.choose.util

import ru.evvadex.wender.common.core.util.DeviceUtils

enum class Variant {
    FILES,
    DIRECTORY;

    companion object {
        val ASK_TO_CHOOSE_VARIANT = DeviceUtils.isMacOS()
    }
}
