/*
 * Flags that tell the choose-action screen which dialogs to show and whether the
 * battery-optimization prompt is suppressed.
 */
package ru.evvadex.wender.common.feature.main.presentation

import androidx.compose.runtime.Immutable

@Immutable
data class ChooseActionState(
    val showAskAgainDialog: Boolean = false,
    val showBatteryOptimizationDialog: Boolean = false,
    val ignoreBatteryOptimization: Boolean = false,
)
