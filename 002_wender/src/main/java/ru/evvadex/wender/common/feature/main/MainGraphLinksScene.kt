/*
 * Adapts the links screen to a scene called with a scope and back stack entry, passing on the
 * navigator and snackbar host state fixed at construction.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.feature.main.presentation.LinksScreen

internal class MainGraphLinksScene(
    private val navigator: Navigator,
    private val snackbarHostState: SnackbarHostState
) {
    /**
     * Called like a function; scope and entry are accepted but only the stored navigator and
     * snackbar state are handed to LinksScreen.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: BackStackEntry) {
        LinksScreen(navigator, snackbarHostState)
    }
}
