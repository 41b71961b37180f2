/*
 * Builds the route content for manual input: the returned lambda takes the ip query from the back
 * stack entry and passes it, with navigator, snackbar state and appEnv, to ManualInputScreen.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import moe.tlaster.precompose.navigation.query
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.feature.connect.presentation.ManualInputScreen

/**
 * A missing ip query throws IllegalArgumentException when the lambda runs during composition, not
 * when this function is called.
 */
internal fun ManualInputScene(
    navigator: Navigator,
    snackbarHostState: SnackbarHostState,
    appEnv: AppEnv,
): @Composable AnimatedContentScope.(BackStackEntry) -> Unit = { backStackEntry ->
    val ip = requireNotNull(backStackEntry.query<String>("ip")) { "Parameter ip not settled" }
    ManualInputScreen(
        navigator,
        snackbarHostState,
        appEnv,
        ip,
    )
}
