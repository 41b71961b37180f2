/*
 * Drives the QR screen. It starts in the loading state with the given IP, then, after three
 * seconds in viewModelScope, starts receiving devices and clears loading. Both delegates share the
 * inherited events stream, and back presses and QR errors go to the shared navigation and error
 * helpers.
 */
package ru.evvadex.wender.common.feature.qr.presentation

import io.github.aakira.napier.Napier
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moe.tlaster.precompose.viewmodel.viewModelScope
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.presentation.showError
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.ui.ad.AdDelegate
import ru.evvadex.wender.common.feature.connect.presentation.ReceiveDeviceDelegate

class ShowQrViewModel(
    contextWrapper: ContextWrapper,
    myIp: String
) : StatefulViewModel<ShowQrState>(initialState = ShowQrState(myIp = myIp)) {

    val adDelegate = AdDelegate(contextWrapper, events)
    private val receiveDeviceDelegate = ReceiveDeviceDelegate(events)

    init {
        // Wait briefly, then start listening for incoming devices and drop the loading state
        viewModelScope.launch {
            delay(3.seconds)
            receiveDeviceDelegate.listen(contextWrapper, viewModelScope, "")
            // Runs only after listen returns in the same coroutine, so the flag stays true until
            // that call has completed.
            updateState { copy(isLoading = false) }
        }
    }

    fun onBackClick() = navigateUp()

    fun onStop() {
        Napier.w("onStop")
    }

    fun onQrError(error: String) = showError(error)
}
