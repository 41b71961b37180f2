/*
 * Defines the snackbar message event and helpers that let any EventsDispatcher queue plain, error
 * or placeholder messages. When ObserveEvents shows a message, isError selects the error style.
 */
package ru.evvadex.wender.common.core.presentation

import ru.evvadex.wender.common.core.extension.errorText

class MessageEvent(
    val message: String,
    val isError: Boolean = false,
) : Event

fun EventsDispatcher.showMessage(message: String) {
    offerEvent(MessageEvent(message))
}

fun EventsDispatcher.showError(message: String) {
    offerEvent(MessageEvent(message, isError = true))
}

fun EventsDispatcher.showError(error: Throwable?) {
    val message = error.errorText
    offerEvent(MessageEvent(message, isError = true))
}

fun EventsDispatcher.showTodo(vararg params: Any?) {
    val messages = listOf(
        "Sorry, this feature is not implemented yet \uD83D\uDE43",
        "We are working on this feature, stay tuned \uD83D\uDC40",
        "This feature will be available soon \uD83C\uDFC3",
    )
    // Each call picks one of the three messages at random.
    offerEvent(MessageEvent(messages.random()))
}
