@file:JvmName("PermissionKt")

package ru.evvadex.wender.common.core.ui.permission

/**
 * Returns the same value for every permission, so callers cannot tell them apart by it.
 */
fun Permission.value(): String = ""
