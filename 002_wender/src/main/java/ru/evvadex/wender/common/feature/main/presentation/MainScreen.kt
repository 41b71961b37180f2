/*
 * Builds the app's root screen: a Scaffold that hosts snackbars and a PreCompose NavHost that runs
 * MainGraph. The view model's state flow picks the starting route: splash when showSplash is true,
 * otherwise chooseAction. The same navigator and snackbar host state are passed into MainGraph, so
 * its destinations can navigate and show snackbars through this one host.
 */
package ru.evvadex.wender.common.feature.main.presentation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import moe.tlaster.precompose.navigation.NavHost
import moe.tlaster.precompose.navigation.rememberNavigator
import moe.tlaster.precompose.navigation.transition.NavTransition
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.core.extension.multiplatformImePadding
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.ui.snackbar.WenderSnackbarVisuals
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.feature.main.MainGraph

@Composable
fun MainScreen(appEnv: AppEnv) {
    val navigator = rememberNavigator()
    val snackBarHostState = remember { SnackbarHostState() }
    // contextWrapper() runs on every recomposition, but remember keeps the first view model, so
    // later wrappers are not used.
    val viewModel = contextWrapper().let { remember { MainScreenViewModel(contextWrapper = it, appEnv = appEnv) } }
    val state by viewModel.stateFlow.collectAsState()

    Scaffold(
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarHostState,
                modifier = Modifier.multiplatformNavigationBarsPadding().multiplatformImePadding()
            ) { data ->
                val (background: Color, contentColor: Color) = data.visuals.snackBarColorKludge()
                Snackbar(
                    snackbarData = data,
                    containerColor = background,
                    contentColor = contentColor
                )
            }
        },
        containerColor = LocalColors.current.background
    ) {

        NavHost(
            navigator = navigator,
            initialRoute = if (state.showSplash) MainGraph.splash() else MainGraph.chooseAction(),
            navTransition = NavTransition(
                createTransition = fadeIn(),
                destroyTransition = fadeOut(),
                pauseTransition = fadeOut(),
                resumeTransition = fadeIn(),
            ),
            // No swipe-back: PreCompose 1.6's swipe is built against Compose 1.6's AnchoredDraggableState,
            // which Compose 1.7 no longer has.
            swipeProperties = null,
        ) { MainGraph(appEnv, this, navigator, snackBarHostState) }
    }
}

@Composable
private fun SnackbarVisuals.snackBarColorKludge(): Pair<Color, Color> {
    val background: Color
    val contentColor: Color
    when (this) {
        is WenderSnackbarVisuals.Default -> {
            background = LocalColors.current.secondaryContainer
            contentColor =
                LocalColors.current.onSecondaryContainer
        }

        is WenderSnackbarVisuals.Error -> {
            background = LocalColors.current.error
            contentColor =
                LocalColors.current.onError
        }

        else -> {
            background = LocalColors.current.tertiary
            contentColor =
                LocalColors.current.onTertiary
        }
    }
    return Pair(background, contentColor)
}
