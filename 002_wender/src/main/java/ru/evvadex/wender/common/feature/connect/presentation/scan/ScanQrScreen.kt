/*
 * Shows a screen with a toolbar, a square scan view, a description and an ad. The public
 * composable gets a view model from Koin, built with the given IP, and collects its ad state. It
 * sends the view model's events to the navigator and snackbar, and forwards lifecycle changes to
 * the scan helper. It then passes plain state and callbacks to a private content composable that
 * lays them out in one column.
 */
package ru.evvadex.wender.common.feature.connect.presentation.scan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.lifecycle.Lifecycle
import moe.tlaster.precompose.navigation.Navigator
import org.koin.core.parameter.parametersOf
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.presentation.OnLifecycleEvent
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.ad.Ad
import ru.evvadex.wender.common.core.ui.ad.AdHelper
import ru.evvadex.wender.common.core.ui.ad.AdState
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.view.TitledToolbar

@Composable
fun ScanQrScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    appEnv: AppEnv,
    myIp: String
) {
    // The IP is passed through parametersOf, so the view model receives it when Koin creates it.
    val viewModel = koinViewModel<ScanQrViewModel> { parametersOf(myIp) }
    // Delegating with by makes each new value from the ad state flow recompose the screen.
    val adState by viewModel.adDelegate.stateFlow.collectAsState()

    ObserveEvents(
        navController = navigator,
        snackBarHostState = snackBarHostState,
        events = viewModel.events
    )

    // Read once during composition, so the same wrapper reaches every onResume call below.
    val lifecycleOwnerWrapper = getLifecycleOwnerWrapper()

    // Active forwards to onResume with the lifecycle wrapper and InActive forwards to onPause, so
    // the helper follows the screen's visibility; every other state is ignored.
    OnLifecycleEvent("ScanQrScreen") { event ->
        when (event) {
            Lifecycle.State.Active -> viewModel.scanHelper.onResume(lifecycleOwnerWrapper)
            Lifecycle.State.InActive -> viewModel.scanHelper.onPause()
            else -> Unit
        }
    }

    // The content gets only state and lambdas, never the view model itself.
    ScanQrScreenContent(
        adState = adState,
        scanHelper = viewModel.scanHelper,
        adHelper = appEnv.adHelper,
        onBackClick = viewModel::onBackClick,
        onAdClick = viewModel.adDelegate::onAdClick
    )
}

@Composable
private fun ScanQrScreenContent(
    adState: AdState,
    scanHelper: ScanHelper,
    adHelper: AdHelper,
    onBackClick: () -> Unit,
    onAdClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitledToolbar(
            title = Strings.current.scan_title,
            navigationIcon = WenderIcon.back,
            onNavigationClick = onBackClick
        )

        Spacer(modifier = Modifier.height(24.dp))

        // fillMaxWidth with aspectRatio(1f) gives a square as wide as the column, and clipToBounds
        // keeps the scan view from drawing outside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clipToBounds(),
            contentAlignment = Alignment.TopStart
        ) {
            scanHelper.ScanView(contextWrapper())
        }

        // This weighted spacer takes all leftover height, so the description and ad sit at the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = Strings.current.scan_description,
            modifier = Modifier.padding(horizontal = 32.dp),
            color = LocalColors.current.onBackground,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Ad clicks go back to the view model's ad delegate through onAdClick.
        Ad(
            adState = adState,
            adHelper = adHelper,
            onAdClick = onAdClick
        )
    }
}
