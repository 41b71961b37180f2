/*
 * Precompose ViewModel base that fulfils EventsDispatcher with its own EventQueue per instance.
 */
package ru.evvadex.wender.common.core.presentation.state

import moe.tlaster.precompose.viewmodel.ViewModel
import ru.evvadex.wender.common.core.presentation.EventQueue
import ru.evvadex.wender.common.core.presentation.EventsDispatcher

abstract class BaseViewModel : ViewModel(), EventsDispatcher {
    override val events = EventQueue()
}
