/*
 * Navigation entry for the add-files sheet: it hands the navigator and the snackbar host to the
 * sheet and reads nothing from the back-stack entry, so any query on the route is ignored.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.feature.choose.presentation.AddFilesVariantsSheet

@Composable
internal fun AddFilesVariantsRoute(
    navigator: Navigator,
    snackbarHostState: SnackbarHostState,
    backStackEntry: BackStackEntry
) {
    // Needs no query parameters, so navigating here with a bare route never throws.
    AddFilesVariantsSheet(
        navigator = navigator,
        snackBarHostState = snackbarHostState
    )
}
