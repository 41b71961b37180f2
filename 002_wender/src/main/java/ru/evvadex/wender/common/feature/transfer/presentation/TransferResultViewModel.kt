/*
 * Backs the screen shown after a transfer: state is seeded from the transfer's type, size and
 * time, and an interstitial ad may show on creation. Closing navigates up, then suggests rating;
 * viewing files first reads the newest history row id from the database, then closes and opens
 * history files for that id.
 */
package ru.evvadex.wender.common.feature.transfer.presentation

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOne
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import moe.tlaster.precompose.viewmodel.viewModelScope
import ru.evvadex.wender.common.WenderDatabase
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.persits.preference.data.AdType
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.ui.ad.AdHelper
import ru.evvadex.wender.common.core.util.LaunchUtils
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.main.MainGraph

class TransferResultViewModel(
    type: TransferType,
    size: Long,
    time: Int,
    adHelper: AdHelper,
    contextWrapper: ContextWrapper,
    private val wenderDatabase: WenderDatabase
) : StatefulViewModel<TransferResultState>(TransferResultState(type, size, time)) {

    init {
        // The ad is shown once per view model, only when the saved ad type is interstitial, and
        // its completion callback does nothing.
        if (MainPreference.getAdType() == AdType.INTERSTITIAL) {
            adHelper.showInterstitial(contextWrapper) {}
        }
    }

    fun onCloseClick(contextWrapper: ContextWrapper) {
        navigateUp()
        LaunchUtils.suggestRate(contextWrapper)
    }

    /**
     * A null MAX, such as from an empty history table, becomes id 0 before navigation.
     */
    fun onViewFilesClick(contextWrapper: ContextWrapper) {
        wenderDatabase
            .historyTransfersEntityQueries.getInsertId()
            .asFlow()
            .mapToOne(viewModelScope.coroutineContext)
            .map { it.MAX ?: 0L }
            // Only the first value navigates; later changes of the table must not open history again.
            .take(1)
            .onEach { lastInsertId ->
                onCloseClick(contextWrapper)
                // This runs after onCloseClick, so history files open only after navigating up
                // from this screen.
                with(MainGraph) { navigateToHistoryFiles(lastInsertId) }
            }.launchIn(viewModelScope)
    }
}
