/*
 * Shows the app logo centred on the themed background and, once started, animates it over one
 * second to a new height and a smaller size. SplashScreen gets its view model from Koin and
 * forwards the view model's events to ObserveEvents with the navigator and snackbar host. It then
 * passes the collected state to SplashScreenContent. That content reports the logo's vertical
 * position back through onLogoPositionRetrieve, and state.startY sets how far the logo moves.
 */
package ru.evvadex.wender.common.feature.splash.presentation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.core.extension.multiplatformStatusBarsPadding
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.WenderIllustration

@Composable
fun SplashScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState
) {
    val viewModel = koinViewModel<SplashScreenViewModel>()
    val state by viewModel.stateFlow.collectAsState()

    ObserveEvents(
        navigator,
        snackBarHostState,
        viewModel.events
    )

    // The method reference is remembered per view model, so each recomposition passes the same
    // lambda instance.
    SplashScreenContent(
        state = state,
        onLogoPositionRetrieve = remember(viewModel) { viewModel::onLogoPositionRetrieve }
    )
}

@Composable
private fun SplashScreenContent(
    state: SplashScreenState,
    onLogoPositionRetrieve: (Float) -> Unit
) {
    // The animation only starts when this flips from 0f to 1f, and because it is remembered it
    // stays 1f afterwards.
    var targetValue by remember { mutableStateOf(0f) }
    // Progress eases from 0 to 1 over 1000 ms and drives both the offset and the size below.
    val progress by animateFloatAsState(
        targetValue = targetValue,
        animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .multiplatformStatusBarsPadding()
            .background(LocalColors.current.background),
        contentAlignment = Alignment.TopStart
    ) {
        val density = LocalDensity.current
        // The y offset is -(startY - 95) * progress dp, so startY 300 at progress 0.5 moves the
        // logo up by 102.5dp. Both sides shrink by 25dp, from 98x112 to 73x87 at progress 1.
        Image(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    // Reports the logo's vertical position in dp
                    coordinates.positionInParent().let {
                        with(density) {
                            // toDp converts the pixel y to Dp, and value gives its plain float.
                            onLogoPositionRetrieve(it.y.toDp().value)
                        }
                    }
                }
                .offset(
                    x = 0.dp,
                    y = -((state.startY - LOGO_TOP_PADDING) * progress).dp
                )
                .align(Alignment.Center)
                .height((LOGO_START_HEIGHT_SIZE - LOGO_SIZE_DIFFERENCE * progress).dp)
                .width((LOGO_START_WIDTH_SIZE - LOGO_SIZE_DIFFERENCE * progress).dp),
            painter = WenderIllustration.logo,
            contentDescription = null
        )

        // The animation is triggered only while startY equals 0f. LaunchedEffect(Unit) runs once
        // each time it enters composition.
        if (state.startY == 0f) {
            LaunchedEffect(Unit) {
                targetValue = 1f
            }
        }
    }
}

/**
 * These values are dp counts, converted with .dp in the modifiers above.
 */
private const val LOGO_TOP_PADDING = 95
private const val LOGO_START_HEIGHT_SIZE = 112
private const val LOGO_START_WIDTH_SIZE = 98
private const val LOGO_SIZE_DIFFERENCE = 25
