/*
 * Opens the permission-request screen for a navigation entry: invoke reads a Permission constant
 * name from the entry's query string and passes the resulting Permission, with the navigator and
 * snackbar host, to RequestPermissionScreen.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator

import ru.evvadex.wender.common.core.ui.permission.Permission
import ru.evvadex.wender.common.feature.permission.presentation.RequestPermissionScreen

internal class RequestPermissionRoute(
    private val navigator: Navigator,
    private val snackbarHostState: SnackbarHostState,
) {
    @Composable
    operator fun invoke(scene: AnimatedContentScope, backStackEntry: BackStackEntry) {
        // The first "permission" query value holds the enum constant name
        val permissionName = backStackEntry.queryString?.map?.get("permission")?.firstOrNull()
        // A missing parameter throws IllegalArgumentException from requireNotNull, and a name that
        // matches no constant, such as one in the wrong letter case, throws from valueOf.
        val permission = requireNotNull(permissionName?.let { Permission.valueOf(it) })
        RequestPermissionScreen(
            navigator = navigator,
            snackBarHostState = snackbarHostState,
            permission = permission,
        )
    }
}
