package ru.evvadex.wender.common.core.presentation

/**
 * Lets anything holding an EventQueue offer events directly through itself.
 */
interface EventsDispatcher {
    val events: EventQueue

    fun offerEvent(event: Event) {
        events.offerEvent(event)
    }
}
