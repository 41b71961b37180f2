/*
 * Empty singleton state for the help sheet, marked immutable for Compose.
 */
package ru.evvadex.wender.common.feature.main.presentation

import androidx.compose.runtime.Immutable

@Immutable
object HelpSheetState
