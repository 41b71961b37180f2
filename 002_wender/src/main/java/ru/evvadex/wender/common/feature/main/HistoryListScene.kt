/*
 * Supplies the route content for the history list, a lambda that ignores the back stack entry and
 * renders HistoryListScreen with the given navigator and snackbar state.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.feature.history.presentation.HistoryListScreen

internal fun HistoryListScene(
    navigator: Navigator,
    snackbarHostState: SnackbarHostState,
): @Composable AnimatedContentScope.(BackStackEntry) -> Unit = {
    HistoryListScreen(navigator, snackbarHostState)
}
