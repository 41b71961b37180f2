/*
 * Abstracts the ad provider: init prepares it with an activity, getBanner yields a banner
 * composable wired to a click callback, and the show methods present rewarded or interstitial ads.
 */
package ru.evvadex.wender.common.core.ui.ad

import androidx.compose.runtime.Composable
import ru.evvadex.wender.common.core.multiplatform.ActivityWrapper
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper

interface AdHelper {
    fun init(activityWrapper: ActivityWrapper)

    @Composable
    fun getBanner(onClick: () -> Unit): @Composable () -> Unit

    fun showRewarded(contextWrapper: ContextWrapper, onShown: () -> Unit)

    fun showInterstitial(contextWrapper: ContextWrapper, onShown: () -> Unit)
}
