/*
 * Shows this device's IP address and name for a send or receive transfer. MyIpScreen gets a Koin
 * view model built for the given type and collects its state and ad state. It forwards the view
 * model's events to the navigator and snackbar host, and passes every user action back to the view
 * model as a callback. MyIpScreenContent lays out the toolbar and logo, then either a spinner or
 * the device icon, footer and ad. Footer chooses its texts and action from Wi‑Fi availability and
 * the transfer type.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import moe.tlaster.precompose.lifecycle.Lifecycle
import moe.tlaster.precompose.navigation.Navigator
import org.koin.core.parameter.parametersOf
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.presentation.OnLifecycleEvent
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.ad.Ad
import ru.evvadex.wender.common.core.ui.ad.AdHelper
import ru.evvadex.wender.common.core.ui.ad.AdState
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.theme.WenderIllustration
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.view.DropdownMenu
import ru.evvadex.wender.common.core.ui.view.EmptyToolbar
import ru.evvadex.wender.common.core.ui.view.PrimaryButton
import ru.evvadex.wender.common.core.util.DeviceUtils
import ru.evvadex.wender.common.feature.connect.data.TransferType

@Composable
fun MyIpScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    appEnv: AppEnv,
    type: TransferType
) {
    val context = contextWrapper()
    // The transfer type goes in as a Koin parameter, so the view model is created for this
    // screen's mode.
    val viewModel = koinViewModel<MyIpViewModel> { parametersOf(type) }
    val state by viewModel.stateFlow.collectAsState()
    val adDelegate = viewModel.adDelegate
    val adState by adDelegate.stateFlow.collectAsState()
    // Navigation and snackbar side effects from the view model's event stream are handled here,
    // outside the stateless content.
    ObserveEvents(navigator, snackBarHostState, viewModel.events)
    // The lifecycle observer exists only in receive mode once an IP is known. Before the IP
    // arrives, or in send mode, this screen never calls onStart or onStop. The condition is
    // checked again on each recomposition, so the observer appears as soon as the state gains an
    // IP.
    if (state.type == TransferType.RECEIVE && !state.myIp.isNullOrEmpty()) {
        // Active maps to onStart with the platform context and InActive maps to onStop; every
        // other lifecycle state is ignored.
        OnLifecycleEvent("MyIpScreen") { lifecycleState ->
            when (lifecycleState) {
                Lifecycle.State.Active -> viewModel.onStart(context)
                Lifecycle.State.InActive -> viewModel.onStop()
                else -> {}
            }
        }
    }
    MyIpScreenContent(
        state = state,
        adState = adState,
        adHelper = appEnv.adHelper,
        onBackClick = viewModel::onBackClick,
        onIpClick = viewModel::onIpClick,
        onIpSelect = { viewModel.onIpSelect(context, it) },
        onIpsDropDownDismiss = viewModel::onIpsDropDownDismiss,
        onStartSearchClick = viewModel::onStartSearchClick,
        onMenuClick = { viewModel.onMenuClick(type) },
        onAdClick = adDelegate::onAdClick,
    )
}

@Composable
private fun MyIpScreenContent(
    state: MyIpScreenState,
    adState: AdState,
    adHelper: AdHelper,
    onBackClick: () -> Unit,
    onIpClick: () -> Unit,
    onIpSelect: (Int) -> Unit,
    onIpsDropDownDismiss: () -> Unit,
    onStartSearchClick: () -> Unit,
    onMenuClick: () -> Unit,
    onAdClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(bottom = 24.dp)
            .multiplatformNavigationBarsPadding()
            .fillMaxSize()
            .background(LocalColors.current.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmptyToolbar(
            navigationIcon = WenderIcon.back,
            onNavigationClick = onBackClick,
        ) {
            // The overflow menu button is not shown on TV devices.
            if (!DeviceUtils.isTv(contextWrapper())) {
                IconButton(
                    onClick = onMenuClick,
                    modifier = Modifier.align(Alignment.CenterVertically)
                ) {
                    Icon(
                        painter = WenderIcon.menu,
                        contentDescription = null,
                        tint = LocalColors.current.onBackground
                    )
                }
            }
        }
        Spacer(Modifier.height(55.dp))
        Image(
            painter = WenderIllustration.logo,
            contentDescription = null,
            modifier = Modifier
                .width(73.dp)
                .height(64.dp)
                .align(Alignment.CenterHorizontally)
        )
        // This weighted spacer takes all leftover height, which pushes the spinner or the icon,
        // footer and ad toward the bottom under the logo.
        Spacer(Modifier.weight(1f))
        // While loading, only the spinner is shown; the device icon, footer and ad are left out
        // entirely.
        if (state.isLoading) {
            Loading()
        } else {
            DeviceRoundIcon()
            Footer(state, onIpClick, onIpSelect, onIpsDropDownDismiss, onStartSearchClick)
            Spacer(Modifier.height(24.dp))
            Ad(adState, adHelper, onAdClick)
        }
    }
}

@Composable
private fun Loading() {
    Box(Modifier.fillMaxSize()) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.Center),
            color = LocalColors.current.onBackground
        )
    }
}

@Composable
private fun Footer(
    state: MyIpScreenState,
    onIpClick: () -> Unit,
    onIpSelect: (Int) -> Unit,
    onIpsDropDownDismiss: () -> Unit,
    onStartSearchClick: () -> Unit,
) {
    // buttonText has no initializer; each Wi‑Fi branch below assigns it exactly once, and the
    // compiler enforces that it is assigned before use.
    val buttonText: String
    if (state.isWiFiEnabled) {
        Spacer(Modifier.height(12.dp))
        Text(
            text = state.deviceName,
            color = LocalColors.current.onTertiaryContainer,
            style = WenderTypography.body
        )
        Box {
            // A null IP is shown as empty text. Tapping the text only reports the click; whether
            // the dropdown opens depends solely on state.isIpsDropDownExpanded.
            Text(
                text = state.myIp ?: "",
                modifier = Modifier.clickable(onClick = onIpClick),
                color = LocalColors.current.tertiaryContainer,
                style = WenderTypography.title
            )
            // The dropdown sits in the same Box as the IP text, so it is anchored there. On
            // selection it reports an index into state.ips.
            DropdownMenu(
                items = state.ips,
                expanded = state.isIpsDropDownExpanded,
                onItemSelect = onIpSelect,
                onDismiss = onIpsDropDownDismiss
            )
        }
        // This when expression has no else branch, so these two cases cover every TransferType
        // value.
        buttonText = when (state.type) {
            TransferType.SEND -> Strings.current.my_ip_search_devices
            TransferType.RECEIVE -> Strings.current.my_ip_receive_title
        }
    } else {
        // Without Wi‑Fi, the label becomes a no-connection message, and a centred hint asking the
        // user to connect replaces the name and IP.
        buttonText = Strings.current.my_ip_no_connection
        Text(
            text = Strings.current.my_ip_connect_to_wifi,
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 24.dp),
            color = LocalColors.current.onBackground,
            textAlign = TextAlign.Center
        )
    }
    when (state.type) {
        // In send mode, a button starts the device search. Without Wi‑Fi it is disabled and has no
        // search icon, but it still shows the no-connection label.
        TransferType.SEND -> {
            Spacer(Modifier.height(32.dp))
            PrimaryButton(
                text = buttonText,
                onClick = onStartSearchClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                enabled = state.isWiFiEnabled,
                icon = if (state.isWiFiEnabled) WenderIcon.search else null
            )
        }
        // In receive mode there is no button; the same label is shown as centred title text, so
        // receiving offers no action from this footer.
        TransferType.RECEIVE -> {
            Spacer(Modifier.height(24.dp))
            val modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
            Text(
                text = buttonText,
                modifier = modifier,
                color = LocalColors.current.onTertiaryContainer,
                textAlign = TextAlign.Center,
                style = WenderTypography.title
            )
        }
    }
}

@Composable
private fun DeviceRoundIcon() {
    // A 64dp circle filled with the tertiary colour, with a 30×40dp phone icon centred inside it.
    Box(
        modifier = Modifier
            .background(LocalColors.current.tertiary, CircleShape)
            .size(64.dp)
    ) {
        Icon(
            painter = WenderIcon.phone,
            contentDescription = null,
            modifier = Modifier
                .height(40.dp)
                .width(30.dp)
                .align(Alignment.Center),
            tint = LocalColors.current.onTertiary
        )
    }
}
