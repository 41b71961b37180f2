/*
 * Renders a screen that presents this device's IP and name as a QR code link for another device to
 * scan, with a toolbar, an explanatory text and an ad underneath. ShowQrScreen obtains a Koin view
 * model built with myIp, collects its screen state and ad state, routes its events to the
 * navigator and snackbar host, and passes everything to the stateless ShowQrScreenContent. The
 * view model's onStop runs only when the lifecycle reaches Destroyed. The content shows a spinner
 * while loading and the QR block otherwise.
 */
package ru.evvadex.wender.common.feature.qr.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.lifecycle.Lifecycle
import moe.tlaster.precompose.navigation.Navigator

import org.koin.core.parameter.parametersOf

import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.presentation.OnLifecycleEvent
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.ad.Ad
import ru.evvadex.wender.common.core.ui.ad.AdHelper
import ru.evvadex.wender.common.core.ui.ad.AdState
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.SetStatusBarIconsUntilExit
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.view.TitledToolbar
import ru.evvadex.wender.common.core.util.KmmString

@Composable
fun ShowQrScreen(navigator: Navigator, snackBarHostState: SnackbarHostState, appEnv: AppEnv, myIp: String) {
    // parametersOf hands myIp to Koin as a creation parameter, so the view model receives the IP
    // from the caller.
    val viewModel = koinViewModel<ShowQrViewModel> { parametersOf(myIp) }
    val state by viewModel.stateFlow.collectAsState()
    val adState by viewModel.adDelegate.stateFlow.collectAsState()
    ObserveEvents(
        navController = navigator,
        snackBarHostState = snackBarHostState,
        events = viewModel.events,
    )
    // The key names this lifecycle observer for the screen. Pausing or backgrounding does not
    // trigger onStop; only destruction does.
    OnLifecycleEvent(key = "ShowQrScreen") {
        if (it == Lifecycle.State.Destroyed) {
            viewModel.onStop()
        }
    }
    SetStatusBarIconsUntilExit(isDark = false)
    ShowQrScreenContent(
        state = state,
        adState = adState,
        adHelper = appEnv.adHelper,
        onBackClick = viewModel::onBackClick,
        onAdClick = viewModel.adDelegate::onAdClick,
        onQrError = viewModel::onQrError,
    )
}

/**
 * Stateless layout: it reads only its arguments and reports clicks and QR failures through the
 * lambdas.
 */
@Composable
private fun ShowQrScreenContent(
    state: ShowQrState,
    adState: AdState,
    adHelper: AdHelper,
    onBackClick: () -> Unit,
    onAdClick: () -> Unit,
    onQrError: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .multiplatformNavigationBarsPadding()
            .fillMaxSize()
            .background(LocalColors.current.background),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        TitledToolbar(
            title = Strings.current.qr_ip_title,
            navigationIcon = WenderIcon.back,
            onNavigationClick = onBackClick,
        )
        // While loading, this box fills the rest of the column, so the QR code, text and ad are
        // not composed at all.
        if (state.isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.size(60.dp))
            }
        } else {
            // This spacer and the one after the text share leftover height equally, which centres
            // the QR and text between the toolbar and the ad.
            Spacer(modifier = Modifier.weight(1f))
            // The white rounded card sits behind the code whatever the theme background is.
            // Together with QrCode's own 16dp padding, it leaves a white margin around the 216dp
            // code.
            Box(
                Modifier
                    .padding(32.dp)
                    .background(Color.White, RoundedCornerShape(24.dp)),
                contentAlignment = Alignment.TopStart,
            ) {
                // The link carries the IP as given and the device name passed through
                // KmmString.encodeUrl. If the code cannot be drawn, the message goes to onQrError.
                QrCode(
                    url = "wender://?ip=${state.myIp}&device=${KmmString.encodeUrl(state.deviceName)}",
                    onQrError = onQrError,
                    modifier = Modifier
                        .padding(16.dp)
                        .size(216.dp),
                )
            }
            Text(
                text = Strings.current.qr_ip_text,
                color = LocalColors.current.onBackground,
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .padding(bottom = 24.dp),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.weight(1f))
            Ad(adState = adState, adHelper = adHelper, onAdClick = onAdClick)
            // A fixed 24dp gap stays below the ad at the bottom.
            Spacer(Modifier.height(24.dp))
        }
    }
}
