/*
 * Four states of a send: connecting, sending, wrong type, cancelled.
 */
package ru.evvadex.wender.common.feature.transfer.data

enum class SendMessage {
    CONNECTING,
    SENDING,
    WRONG_TYPE,
    CANCELLED
}
