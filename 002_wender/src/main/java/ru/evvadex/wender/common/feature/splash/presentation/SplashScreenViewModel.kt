/*
 * Waits two seconds after the view model is created, then navigates to the choose-action screen,
 * and meanwhile keeps the logo's first reported vertical position.
 */
package ru.evvadex.wender.common.feature.splash.presentation

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moe.tlaster.precompose.viewmodel.viewModelScope
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.feature.main.MainGraph

class SplashScreenViewModel : StatefulViewModel<SplashScreenState>(SplashScreenState()) {

    init {
        viewModelScope.launch {
            delay(2.seconds)
            with(MainGraph) { navigateToChooseAction() }
        }
    }

    fun onLogoPositionRetrieve(y: Float) {
        // Zero means unset, so only the first nonzero y is kept; a reported 0f leaves it open for
        // later calls.
        if (state.startY == 0f) {
            updateState {
                copy(startY = y)
            }
        }
    }
}
