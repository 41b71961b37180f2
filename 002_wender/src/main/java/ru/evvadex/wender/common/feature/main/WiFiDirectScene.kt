/*
 * Builds Wi-Fi Direct route content: the lambda turns the type query into a TransferType and
 * passes it, with navigator, snackbar state and appEnv, to WiFiDirectScreen.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import moe.tlaster.precompose.navigation.query
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.connect.presentation.WiFiDirectScreen

/**
 * Both a missing type query and a name matching no TransferType constant throw
 * IllegalArgumentException when the scene is composed.
 */
internal fun WiFiDirectScene(
    navigator: Navigator,
    snackbarHostState: SnackbarHostState,
    appEnv: AppEnv,
): @Composable AnimatedContentScope.(BackStackEntry) -> Unit = { backStackEntry ->
    // The "type" query holds the TransferType constant name
    val type = requireNotNull(backStackEntry.query<String>("type")?.let { TransferType.valueOf(it) })
    WiFiDirectScreen(
        navigator,
        snackbarHostState,
        appEnv,
        type,
    )
}
