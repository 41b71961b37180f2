/*
 * Marker state object for the options sheet; it holds no data.
 */
package ru.evvadex.wender.common.feature.settings.presentation

import androidx.compose.runtime.Immutable

@Immutable
object OptionsSheetState
