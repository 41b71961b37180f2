package ru.evvadex.wender.common.core.presentation

/**
 * isError picks error snackbar styling; by default the plain style is used.
 */
class MessageEvent(
    val message: String,
    val isError: Boolean = false,
) : Event
