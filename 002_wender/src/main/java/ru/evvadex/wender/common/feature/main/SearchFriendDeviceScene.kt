/*
 * Builds the route content for searching a friend device, reading the ip query and forwarding it
 * with navigator, appEnv and snackbar state to SearchFriendDeviceScreen.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import moe.tlaster.precompose.navigation.query
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.feature.connect.presentation.SearchFriendDeviceScreen

/**
 * Unlike ManualInputScene, appEnv comes before snackbarHostState here, so positional callers must
 * follow this order; a missing ip query throws IllegalArgumentException.
 */
internal fun SearchFriendDeviceScene(
    navigator: Navigator,
    appEnv: AppEnv,
    snackbarHostState: SnackbarHostState,
): @Composable AnimatedContentScope.(BackStackEntry) -> Unit = { backStackEntry ->
    val ip = requireNotNull(backStackEntry.query<String>("ip")) { "Parameter ip not settled" }
    SearchFriendDeviceScreen(
        navigator,
        appEnv,
        snackbarHostState,
        ip,
    )
}
