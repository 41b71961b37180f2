/*
 * Builds the route content for the history files screen: the returned lambda reads a Long id from
 * the entry's query and passes it on with the navigator and snackbar state.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import moe.tlaster.precompose.navigation.query
import ru.evvadex.wender.common.feature.history.presentation.HistoryFilesScreen

/**
 * Throws IllegalArgumentException when no id query is present, at the time the scene is composed.
 */
internal fun HistoryFilesScene(
    navigator: Navigator,
    snackbarHostState: SnackbarHostState,
): @Composable AnimatedContentScope.(BackStackEntry) -> Unit = { backStackEntry ->
    val id = requireNotNull(backStackEntry.query<Long>("id")) { "Parameter id not settled" }
    HistoryFilesScreen(
        navigator,
        snackbarHostState,
        id,
    )
}
