/*
 * Handles taps in the options sheet, whose state is the field-less OptionsSheetState object. Each
 * handler first calls navigateUp to close the sheet, and only then starts its next step. That step
 * is either opening a MainGraph destination or showing a rewarded ad. After the ad reward, a
 * message is shown and an ad-hiding deadline is saved.
 */
package ru.evvadex.wender.common.feature.settings.presentation

import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.presentation.showMessage
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.ad.AdHelper
import ru.evvadex.wender.common.core.util.DateTime
import ru.evvadex.wender.common.core.util.getCurrentTimeMillis
import ru.evvadex.wender.common.core.util.KmmString
import ru.evvadex.wender.common.feature.main.MainGraph

// How long ads stay hidden after a rewarded ad has been watched
private const val HIDE_ADS_TIMEOUT_IN_DAYS = 7

class OptionsViewModel(
    private val adHelper: AdHelper,
) : StatefulViewModel<OptionsSheetState>(OptionsSheetState) {

    /**
     * The also block runs after navigateUp, so the sheet closes before the settings route opens;
     * the function returns navigateUp's result.
     */
    fun onSettingsClick() = navigateUp().also { with(MainGraph) { navigateToSetting() } }

    fun onAboutClick() = navigateUp().also { with(MainGraph) { navigateToAbout() } }

    fun onDisableAdClick(contextWrapper: ContextWrapper) = navigateUp().also {
        // The message and the stored deadline live inside the callback passed to showRewarded, so
        // they happen only when adHelper invokes it.
        adHelper.showRewarded(contextWrapper) {
            showMessage(KmmString.format(Strings.current.ad_disabled_for_days, HIDE_ADS_TIMEOUT_IN_DAYS))
            val adsTimeoutInMillis = DateTime.daysToMillis(HIDE_ADS_TIMEOUT_IN_DAYS)
            // Stores an absolute future time, now plus seven days in milliseconds, rather than the
            // moment of the click.
            MainPreference.setAdClickTime(DateTime.getCurrentTimeMillis() + adsTimeoutInMillis)
        }
    }

    fun onLinksClick() = navigateUp().also { with(MainGraph) { navigateToLinks() } }
}
