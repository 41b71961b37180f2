/*
 * Flags driving the permission screen's request dialog, settings prompt and settings launch.
 */
package ru.evvadex.wender.common.feature.permission.presentation

data class RequestPermissionScreenState(
    val showPermissionDialog: Boolean = false,
    val shouldShowSettingsDialog: Boolean = false,
    val showSystemSettings: Boolean = false
)
