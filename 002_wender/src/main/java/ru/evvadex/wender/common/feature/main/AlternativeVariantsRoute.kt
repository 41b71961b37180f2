/*
 * Navigation entry for the alternative-variants sheet. It reads the transfer type, and an optional
 * own address, from the route's query string and passes them on together with the navigator and
 * the snackbar host.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.connect.presentation.AlternativeVariantsSheet

/**
 * A route without any query string counts as a missing type, so it throws too.
 */
@Composable
internal fun AlternativeVariantsRoute(
    navigator: Navigator,
    snackbarHostState: SnackbarHostState,
    backStackEntry: BackStackEntry
) {
    // Each parameter uses only its first query value. A missing type or a name not exactly matching
    // a TransferType constant throws IllegalArgumentException; the ip is passed only when known.
    AlternativeVariantsSheet(
        navigator = navigator,
        snackBarHostState = snackbarHostState,
        transferType = requireNotNull(
            backStackEntry.queryString?.map?.get("type")?.firstOrNull()?.let { TransferType.valueOf(it) }
        ),
        myIp = backStackEntry.queryString?.map?.get("ip")?.firstOrNull()
    )
}
