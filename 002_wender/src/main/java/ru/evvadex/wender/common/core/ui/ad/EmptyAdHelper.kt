/*
 * Provides an AdHelper that does nothing: init is empty, the banner lambda draws nothing, and
 * showRewarded and showInterstitial never invoke onShown, so callers waiting on that callback get
 * no response.
 */
package ru.evvadex.wender.common.core.ui.ad

import androidx.compose.runtime.Composable
import ru.evvadex.wender.common.core.multiplatform.ActivityWrapper
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper

object EmptyAdHelper : AdHelper {
    override fun init(activityWrapper: ActivityWrapper) {
    }

    @Composable
    override fun getBanner(onClick: () -> Unit): @Composable () -> Unit = {

    }

    override fun showRewarded(contextWrapper: ContextWrapper, onShown: () -> Unit) {

    }

    override fun showInterstitial(contextWrapper: ContextWrapper, onShown: () -> Unit) {

    }
}
