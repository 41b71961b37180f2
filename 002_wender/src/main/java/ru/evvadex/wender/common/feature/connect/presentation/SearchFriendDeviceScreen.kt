/*
 * Shows the search screen for finding a friend's device: a search animation with a round phone
 * icon sits behind a list of found devices, a note and an ad. The public composable gets its view
 * model from Koin, seeded with this device's IP, collects both the screen state and the ad state,
 * and forwards navigation and snackbar events. It calls onStop when the lifecycle reaches
 * Destroyed. The private content composable is stateless: it draws from the state it is given and
 * reports clicks only through callbacks.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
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
import ru.evvadex.wender.common.core.ui.theme.SetStatusBarIconsUntilExit
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.view.SearchAnimation
import ru.evvadex.wender.common.core.ui.view.TitledToolbar
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice

@Composable
fun SearchFriendDeviceScreen(
    navigator: Navigator,
    appEnv: AppEnv,
    snackBarHostState: SnackbarHostState,
    myIp: String,
) {
    // The wrapper is obtained during composition and captured by the connect callback, because the
    // view model needs it in onConnectClick and cannot get it outside composition.
    val contextWrapper = contextWrapper()
    // myIp reaches the view model only through this Koin parameter.
    val viewModel = koinViewModel<SearchFriendDeviceViewModel> { parametersOf(myIp) }
    val state by viewModel.stateFlow.collectAsState()
    // Ad state comes from the view model's ad delegate, not from the screen state, so the two
    // flows update independently.
    val adState by viewModel.adDelegate.stateFlow.collectAsState()
    ObserveEvents(navigator, snackBarHostState, viewModel.events)
    // Only the Destroyed state triggers onStop; every other lifecycle state is ignored.
    OnLifecycleEvent(key = "SearchFriendDeviceScreen") { lifecycleState ->
        when (lifecycleState) {
            Lifecycle.State.Destroyed -> viewModel.onStop()
            else -> Unit
        }
    }
    SetStatusBarIconsUntilExit(false)

    // All behaviour stays in the view model; the content only receives state, the ad helper and
    // callbacks.
    SearchFriendDeviceScreenContent(
        state = state,
        adState = adState,
        adHelper = appEnv.adHelper,
        onConnectClick = { device -> viewModel.onConnectClick(contextWrapper, device) },
        onBackClick = viewModel::onBackClick,
        onAdClick = viewModel.adDelegate::onAdClick,
    )
}

@Composable
private fun SearchFriendDeviceScreenContent(
    state: SearchFriendDeviceScreenState,
    adState: AdState,
    adHelper: AdHelper,
    onConnectClick: (FriendDevice) -> Unit,
    onBackClick: () -> Unit,
    onAdClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TitledToolbar(
            title = Strings.current.search_friend_device_title,
            navigationIcon = WenderIcon.back,
            onNavigationClick = onBackClick,
        )
        // A Box draws its children in order on top of each other, so the animation, the icon and
        // the column all overlap and are centred.
        Box(
            modifier = Modifier.fillMaxSize().multiplatformNavigationBarsPadding(),
            contentAlignment = Alignment.Center,
        ) {
            SearchAnimation()
            DeviceRoundIcon()
            Column(modifier = Modifier) {
                // weight(1f) gives the list whatever height is left after the spacers, note and
                // ad, which keeps those pinned to the bottom.
                LazyColumn(modifier = Modifier.fillMaxSize().weight(1f)) {
                    // The devices are copied into a list for items(). With key = null, rows are
                    // identified only by their position, so if the list changes, each row's
                    // remembered state follows the index rather than the device.
                    items(
                        items = state.devices.toList(),
                        key = null,
                        contentType = { null },
                    ) { item ->
                        Item(item, onClick = { onConnectClick(item) })
                    }
                }
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 32.dp),
                    text = Strings.current.search_friend_device_note,
                    color = LocalColors.current.onSecondary,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(24.dp))
                Ad(adState, adHelper, onAdClick)
            }
        }
    }
}

@Composable
private fun Item(item: FriendDevice, onClick: () -> Unit) {
    // The whole column is clickable, so a tap on either line of text connects to that device.
    Column(modifier = Modifier.fillMaxSize().clickable { onClick() }) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp),
            text = item.ip,
            color = LocalColors.current.tertiaryContainer,
            style = WenderTypography.bodyBold,
        )
        Text(
            modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
            text = item.name,
            color = LocalColors.current.onBackground,
            style = WenderTypography.titleExtraSmall,
        )
    }
}

@Composable
private fun DeviceRoundIcon() {
    // The background is drawn as a 64 dp primary-coloured circle. The Box's TopStart alignment is
    // overridden by the icon's own align(Center).
    Box(
        modifier = Modifier.background(LocalColors.current.primary, CircleShape).size(64.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The icon is 30 by 40 dp inside the 64 dp circle. It has a null content description, so
        // screen readers skip it.
        Icon(
            modifier = Modifier.height(40.dp).width(30.dp).align(Alignment.Center),
            painter = WenderIcon.phone,
            contentDescription = null,
            tint = LocalColors.current.secondary,
        )
    }
}
