/*
 * Compose UI for the screen where the user picks between sending and receiving. ChooseActionScreen
 * gets ChooseActionViewModel from Koin, collects its screen state and the ad delegate's state, and
 * hands one-shot events to ObserveEvents for navigation and snackbars. It shows two dialogs based
 * on state flags, then passes plain values and callbacks to the stateless
 * ChooseActionScreenContent. Every click goes back to the view model, and the calls that need a
 * platform context receive the one from contextWrapper.
 */
package ru.evvadex.wender.common.feature.main.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.ad.Ad
import ru.evvadex.wender.common.core.ui.ad.AdHelper
import ru.evvadex.wender.common.core.ui.ad.AdState
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.theme.WenderIllustration
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.view.AlertDialog
import ru.evvadex.wender.common.core.ui.view.EmptyToolbar
import ru.evvadex.wender.common.core.ui.view.SquareButton
import ru.evvadex.wender.common.feature.connect.data.TransferType

@Composable
fun ChooseActionScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    appEnv: AppEnv
) {
    // Captured once here and closed over by the permission, battery and transfer callbacks below,
    // which all pass it to the view model.
    val context = contextWrapper()
    val viewModel = koinViewModel<ChooseActionViewModel>()
    // The delegated read subscribes this composable, so each new state emission recomposes the
    // screen and re-checks the dialog flags.
    val chooseActionState by viewModel.stateFlow.collectAsState()
    // Ad state comes from a separate flow on the view model's ad delegate, so ad updates do not go
    // through the screen state.
    val adState by viewModel.adDelegate.stateFlow.collectAsState()
    ObserveEvents(navController = navigator, events = viewModel.events, snackBarHostState = snackBarHostState)
    // The dialog stays in the composition while the flag is true, so closing it depends on the
    // view model updating the state after confirm or dismiss.
    if (chooseActionState.showAskAgainDialog) {
        AlertDialog(
            text = Strings.current.my_ip_permission_dialog_text,
            confirmText = Strings.current.permissions_allow,
            cancelText = Strings.current.exit,
            onConfirm = { viewModel.requestPermissions(context) },
            onDismiss = { viewModel.exit() }
        )
    }
    // This check is independent of the one above, so if both flags are true, both dialogs are
    // composed together.
    if (chooseActionState.showBatteryOptimizationDialog) {
        AlertDialog(
            text = Strings.current.my_ip_battery_optimization_dialog_text,
            confirmText = Strings.current.permissions_settings_dialog_ok,
            cancelText = Strings.current.my_ip_battery_optimization_dialog_ignore,
            onConfirm = { viewModel.disableBatteryOptimization(context) },
            onDismiss = { viewModel.onBatteryOptimizationDialogDismiss() }
        )
    }
    // Send and receive share onTransferClick and differ only in the TransferType argument.
    ChooseActionScreenContent(
        adState = adState,
        adHelper = appEnv.adHelper,
        onSettingsClick = viewModel::onSettingsClick,
        onHistoryClick = viewModel::onHistoryClick,
        onHelpClick = viewModel::onHelpClick,
        onSendClick = { viewModel.onTransferClick(context, TransferType.SEND) },
        onReceiveClick = { viewModel.onTransferClick(context, TransferType.RECEIVE) },
        onAdClick = viewModel.adDelegate::onAdClick
    )
}

@Composable
private fun ChooseActionScreenContent(
    adState: AdState,
    adHelper: AdHelper,
    onSettingsClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onHelpClick: () -> Unit,
    onSendClick: () -> Unit,
    onReceiveClick: () -> Unit,
    onAdClick: () -> Unit
) {
    // Padding comes before background in the chain, so the bottom 24dp and the navigation bar
    // inset stay outside the painted background.
    Column(
        modifier = Modifier
            .padding(bottom = 24.dp)
            .multiplatformNavigationBarsPadding()
            .fillMaxSize()
            .background(LocalColors.current.background),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Toolbar(onSettingsClick, onHistoryClick, onHelpClick)
        Spacer(modifier = Modifier.height(55.dp))
        Image(
            modifier = Modifier
                .width(73.dp)
                .height(64.dp)
                .align(Alignment.CenterHorizontally),
            painter = WenderIllustration.logo,
            contentDescription = null
        )
        // The weighted spacer takes all leftover height, pushing the footer to the bottom whatever
        // the screen height.
        Spacer(modifier = Modifier.weight(1f))
        Footer(adState, adHelper, onSendClick, onReceiveClick, onAdClick)
    }
}

@Composable
private fun Toolbar(
    onSettingsClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onHelpClick: () -> Unit
) {
    // Settings sits in the navigation slot, and history and help are placed as trailing actions
    // with no content descriptions.
    EmptyToolbar(
        navigationIcon = WenderIcon.settings,
        onNavigationClick = onSettingsClick,
        actions = {
            IconButton(onHistoryClick) { Icon(WenderIcon.history, contentDescription = null) }
            IconButton(onHelpClick) { Icon(WenderIcon.help, contentDescription = null) }
        }
    )
}

/**
 * Footer has no container of its own, so its children are laid out directly in the caller's Column
 * and inherit its horizontal centering.
 */
@Composable
private fun Footer(
    adState: AdState,
    adHelper: AdHelper,
    onSendClick: () -> Unit,
    onReceiveClick: () -> Unit,
    onAdClick: () -> Unit
) {
    Text(
        modifier = Modifier.padding(horizontal = 32.dp, vertical = 24.dp),
        text = Strings.current.choose_action_title,
        color = LocalColors.current.onTertiaryContainer,
        textAlign = TextAlign.Center,
        style = WenderTypography.title
    )
    Spacer(modifier = Modifier.height(12.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        SquareButton(
            Strings.current.choose_action_send,
            onSendClick,
            WenderIcon.send
        )
        // The 16dp gap separates the two buttons, which the centered Row keeps together in the
        // middle of the width.
        Spacer(modifier = Modifier.width(16.dp))
        SquareButton(
            Strings.current.choose_action_receive,
            onReceiveClick,
            WenderIcon.receive
        )
    }
    Spacer(modifier = Modifier.height(40.dp))
    // The ad is the last child, 40dp below the buttons. It receives the ad delegate's state and
    // click handler.
    Ad(adState, adHelper, onAdClick)
}
