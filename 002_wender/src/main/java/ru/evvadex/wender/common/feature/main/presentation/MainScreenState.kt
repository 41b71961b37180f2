/*
 * Immutable snapshot of the main screen's splash flag.
 */
package ru.evvadex.wender.common.feature.main.presentation

import androidx.compose.runtime.Immutable

@Immutable
data class MainScreenState(val showSplash: Boolean = true)
