/*
 * Turns an optional error into a message for the user, prefixing a present message with "ERROR: "
 * and falling back to one generic line otherwise.
 */
package ru.evvadex.wender.common.core.extension

val Throwable?.errorText: String
    get() = run {
        val defaultErrorText = "Something went wrong..."

        // When there is no error, or the error has no message, the generic text is used instead of
        // "ERROR: null".
        when {
            this == null -> defaultErrorText
            this.message != null -> "ERROR: ${this.message}"
            else -> defaultErrorText
        }
    }
