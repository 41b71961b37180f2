/*
 * Navigation entry for the options sheet: it forwards the navigator, the app environment and the
 * snackbar host, and reads nothing from the back-stack entry, so any query on the route is
 * ignored.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.feature.settings.presentation.OptionsSheet

@Composable
internal fun OptionsRoute(
    navigator: Navigator,
    appEnv: AppEnv,
    snackbarHostState: SnackbarHostState,
    backStackEntry: BackStackEntry
) {
    // Needs no query parameters. Arguments are named, so their order differing from this
    // function's parameter list changes nothing.
    OptionsSheet(
        navigator = navigator,
        appEnv = appEnv,
        snackBarHostState = snackbarHostState
    )
}
