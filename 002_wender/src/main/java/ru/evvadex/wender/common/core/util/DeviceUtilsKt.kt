@file:JvmName("DeviceUtilsKt")

package ru.evvadex.wender.common.core.util

/**
 * Upper bound used by getDeviceName; longer names are cut to 30 characters.
 */
val DeviceUtils.MAX_DEVICE_NAME_LENGTH: Int
    get() = 30
