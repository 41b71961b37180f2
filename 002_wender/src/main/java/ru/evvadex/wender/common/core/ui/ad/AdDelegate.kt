/*
 * Decides whether banner ads show and hides them for a day after a click. The flag is computed
 * once at construction and published through updateState, while onAdClick shows a message through
 * the event queue, stores a new hide-until time and clears the flag.
 */
package ru.evvadex.wender.common.core.ui.ad

import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.persits.preference.data.AdType
import ru.evvadex.wender.common.core.presentation.EventQueue
import ru.evvadex.wender.common.core.presentation.EventsDispatcher
import ru.evvadex.wender.common.core.presentation.showMessage
import ru.evvadex.wender.common.core.presentation.state.BaseStateHolder
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.util.DateTime
import ru.evvadex.wender.common.core.util.DeviceUtils
import ru.evvadex.wender.common.core.util.KmmString
import ru.evvadex.wender.common.core.util.getCurrentTimeMillis

private const val HIDE_ADS_TIMEOUT_IN_DAYS = 1

class AdDelegate(
    contextWrapper: ContextWrapper,
    override val events: EventQueue
) : BaseStateHolder<AdState>(AdState()), EventsDispatcher {

    init {
        // The stored click time works as a hide-until timestamp, so ads show only once it has
        // passed, on a non-TV device, with the stored ad type set to BANNER.
        val isAdEnabled = DateTime.getCurrentTimeMillis() > MainPreference.getAdClickTime() && !DeviceUtils.isTv(contextWrapper)
                && MainPreference.getAdType() == AdType.BANNER
        updateState {
            copy(isAdEnabled = isAdEnabled)
        }
    }

    fun onAdClick() {
        showMessage(
            KmmString.format(Strings.current.ad_disabled_for_days, HIDE_ADS_TIMEOUT_IN_DAYS)
        )
        // A click at time T stores T + daysToMillis(1), so any delegate created before that moment
        // starts with ads disabled.
        MainPreference.setAdClickTime(DateTime.getCurrentTimeMillis() + DateTime.daysToMillis(HIDE_ADS_TIMEOUT_IN_DAYS))
        updateState { copy(isAdEnabled = false) }
    }
}
