/*
 * Lists the three stages a send can be in.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.sending

enum class SendState {
    AWAIT, CONNECTING, SENDING
}
