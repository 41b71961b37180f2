/*
 * Shows a full-screen prompt asking the user to grant one Permission, and lets a
 * RequestPermissionViewModel drive the system request and the settings fallback.
 * RequestPermissionScreen gets the view model from Koin with the permission as its parameter,
 * collects its state and passes its events to navigation and the snackbar host. User actions go to
 * the view model, which changes state flags. Those flags decide whether the system dialog, the
 * settings alert or the system settings screen appears. RequestPermissionScreenContent holds no
 * state of its own: it renders the state it is given and reports clicks and dialog results upward.
 */
package ru.evvadex.wender.common.feature.permission.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.navigation.Navigator
import org.koin.core.parameter.parametersOf
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.extension.multiplatformStatusBarsPadding
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.permission.Permission
import ru.evvadex.wender.common.core.ui.permission.RequestPermission
import ru.evvadex.wender.common.core.ui.permission.RequestPermissionResult
import ru.evvadex.wender.common.core.ui.permission.launchPermissionSettings
import ru.evvadex.wender.common.core.ui.permission.value
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.WenderIllustration
import ru.evvadex.wender.common.core.ui.view.AlertDialog
import ru.evvadex.wender.common.core.ui.view.PrimaryButton

@Composable
fun RequestPermissionScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    permission: Permission,
) {
    // The same wrapper is used to launch settings and is passed back to the view model when
    // settings close.
    val context = contextWrapper()

    // parametersOf hands the permission to the view model's Koin definition, so each screen
    // instance gets a view model bound to the permission it shows.
    val viewModel = koinViewModel<RequestPermissionViewModel> {
        parametersOf(permission)
    }

    // Reading through the delegate makes this composable recompose on every state emission, which
    // re-evaluates the dialog and settings conditions below.
    val state: RequestPermissionScreenState by viewModel.stateFlow.collectAsState()


    // Routes one-off view-model events to the navigator and snackbar instead of keeping them in
    // state.
    ObserveEvents(
        navController = navigator,
        snackBarHostState = snackBarHostState,
        events = viewModel.events
    )

    if (state.shouldShowSettingsDialog) {
        // Confirming asks the view model to open settings. Dismissing ends the flow with a false
        // result, meaning the permission was not granted.
        AlertDialog(
            text = Strings.current.permissions_settings_dialog_text,
            onConfirm = viewModel::openSettings,
            onDismiss = { viewModel.closeWithResult(false) },
            confirmText = Strings.current.permissions_settings_dialog_ok,
            cancelText = Strings.current.cancel
        )
    }

    // Registers the launcher up front, so the callback reaches the view model once the user
    // returns from system settings.
    val launchSettings = launchPermissionSettings(
        contextWrapper = context,
        onSettingsClose = { viewModel.onSettingsClose(context) }
    )

    // This check runs during composition, so it repeats on every recomposition while
    // showSystemSettings stays true. The view model is notified before the launch.
    if (state.showSystemSettings) {
        viewModel.onOpenSettingsRequest()
        launchSettings()
    }

    // The view-model methods are passed as references, so the content composable never touches the
    // view model itself.
    RequestPermissionScreenContent(
        state = state,
        permission = permission,
        onRequestButtonClick = viewModel::onRequestButtonClick,
        onSystemDialogResult = viewModel::onSystemDialogResult
    )
}

@Composable
private fun RequestPermissionScreenContent(
    state: RequestPermissionScreenState,
    permission: Permission,
    onRequestButtonClick: () -> Unit,
    onSystemDialogResult: (RequestPermissionResult) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .multiplatformStatusBarsPadding()
            .multiplatformNavigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed top gap, together with the weighted spacer below, keeps the logo high and the
        // text and button at the bottom.
        Spacer(Modifier.height(120.dp))

        Image(
            painter = WenderIllustration.logo,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(73.dp)
                .height(64.dp)
        )

        // Weight 1f takes all leftover height and pushes the description and button to the bottom
        // edge.
        Spacer(Modifier.weight(1f))

        Text(
            text = when (permission) {
                Permission.POST_NOTIFICATIONS -> Strings.current.permission_post_notifications
                Permission.WRITE -> Strings.current.permission_write_description
                Permission.FINE_LOCATION -> Strings.current.permission_fine_location_description
                Permission.CAMERA -> Strings.current.permission_camera_description
                Permission.NEARBY_WIFI_DEVICES -> Strings.current.permission_nearby_wifi_devices_description
            },
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .padding(bottom = 24.dp),
            color = LocalColors.current.onBackground,
            textAlign = TextAlign.Center
        )

        PrimaryButton(
            text = Strings.current.permissions_allow,
            onClick = onRequestButtonClick,
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .padding(bottom = 32.dp)
        )

        // The system request stays in composition only while the view model keeps this flag set.
        // Its result is forwarded unchanged to onSystemDialogResult.
        if (state.showPermissionDialog) {
            RequestPermission(
                permission = permission.value(),
                onResult = onSystemDialogResult
            )
        }
    }
}
