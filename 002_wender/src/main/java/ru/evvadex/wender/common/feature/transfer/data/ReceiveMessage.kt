/*
 * Receive status values; plain constants with no data attached.
 */
package ru.evvadex.wender.common.feature.transfer.data

enum class ReceiveMessage {
    RUNNING, RECEIVING, WRONG_TYPE, CANCELLED
}
