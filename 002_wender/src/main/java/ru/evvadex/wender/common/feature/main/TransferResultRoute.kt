/*
 * Navigation entry for the transfer-result sheet. It rebuilds the transfer type, the size and the
 * time from the route's query string and passes them on. All three are required, so whatever opens
 * this route must include them.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.transfer.presentation.TransferResultSheet

/**
 * For example, size=1048576 and time=12 together with a valid type pass size 1048576L and time 12;
 * a value such as "1.5" fails toLongOrNull and throws.
 */
@Composable
internal fun TransferResultRoute(
    navigator: Navigator,
    snackbarHostState: SnackbarHostState,
    backStackEntry: BackStackEntry
) {
    // A missing type, size or time, or a non-numeric size or time, throws. Time must fit an
    // Int, so "3000000000" fails, while size takes Long values.
    TransferResultSheet(
        navigator = navigator,
        snackBarHostState = snackbarHostState,
        type = requireNotNull(
            backStackEntry.queryString?.map?.get("type")?.firstOrNull()?.let { TransferType.valueOf(it) }
        ),
        size = (backStackEntry.queryString?.map?.get("size")?.firstOrNull())?.toLongOrNull()
            ?: throw IllegalArgumentException("Parameter size not settled"),
        time = (backStackEntry.queryString?.map?.get("time")?.firstOrNull())?.toIntOrNull()
            ?: throw IllegalArgumentException("Parameter time not settled")
    )
}
