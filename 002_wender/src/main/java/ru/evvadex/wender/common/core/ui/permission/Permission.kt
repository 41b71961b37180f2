/*
 * Lists the permission kinds the app checks, plus a string lookup.
 */
package ru.evvadex.wender.common.core.ui.permission

enum class Permission {
    NEARBY_WIFI_DEVICES,
    POST_NOTIFICATIONS,
    WRITE,
    FINE_LOCATION,
    CAMERA,
}

fun Permission.value(): String = ""
