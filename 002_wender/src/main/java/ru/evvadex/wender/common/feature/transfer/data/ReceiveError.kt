/*
 * Categories of failure a receive can report; the enum carries no data.
 */
package ru.evvadex.wender.common.feature.transfer.data

enum class ReceiveError {
    START_ERROR,
    VERSION_ERROR,
    FILE_SYSTEM_ERROR,
    RECEIVING_ERROR
}
