/*
 * Closed set of result kinds: a message, a speed, total or per-item progress, an item finished,
 * overall success with size, time and device, or an error, so a `when` over it can be exhaustive.
 */
package ru.evvadex.wender.common.feature.transfer.data

sealed class SendResult {
    class Message(val type: SendMessage) : SendResult()
    class Speed(val bytesPerSec: Long) : SendResult()
    class TotalProgress(val percent: Int) : SendResult()
    class FileProgress(val rootItemName: String, val percent: Int) : SendResult()
    class FileSent(val rootItemName: String) : SendResult()
    class Success(
        val totalSize: Long,
        val timeSpentInSec: Int,
        val device: String
    ) : SendResult()
    class Error(val message: String) : SendResult()
}
