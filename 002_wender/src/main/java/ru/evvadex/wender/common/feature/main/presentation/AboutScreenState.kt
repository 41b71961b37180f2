/*
 * Holds the About screen's logo click count, starting at zero.
 */
package ru.evvadex.wender.common.feature.main.presentation

import androidx.compose.runtime.Immutable

@Immutable
data class AboutScreenState(
    val logoClicksCount: Int = 0
)
