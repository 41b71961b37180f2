package ru.evvadex.wender.common.feature.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.connect.presentation.AlternativeVariantsSheet

@Composable
internal fun AlternativeVariantsRoute(
    navigator: Navigator,
    snackbarHostState: SnackbarHostState,
    backStackEntry: BackStackEntry
) {
    // Each parameter uses only its first query value. A missing type, a name not exactly matching
    // a TransferType constant, or a missing ip throws IllegalArgumentException.
    AlternativeVariantsSheet(
        navigator = navigator,
        snackbarHostState = snackbarHostState,
        type = requireNotNull(
            backStackEntry.queryString?.map?.get("type")?.firstOrNull()?.let { TransferType.valueOf(it) }
        ),
        ip = backStackEntry.queryString?.map?.get("ip")?.firstOrNull()
            ?: throw IllegalArgumentException("Parameter ip not settled")
    )
}
