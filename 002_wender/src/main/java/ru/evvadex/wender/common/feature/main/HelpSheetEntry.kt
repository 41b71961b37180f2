/*
 * Maps a navigation back stack entry to the help sheet UI, ignoring the entry's own contents.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import ru.evvadex.wender.common.feature.main.presentation.HelpSheet

internal val HelpSheetEntry: @Composable (BackStackEntry) -> Unit = {
    HelpSheet()
}
