/*
 * Sealed set of events a receive reports: Start, speed, overall and per-item percent progress,
 * received items, then Success or a typed Error.
 */
package ru.evvadex.wender.common.feature.transfer.data

sealed class ReceiveResult {
    class Message(val type: ReceiveMessage) : ReceiveResult() {
        /**
         * Only Message overrides toString; the other plain classes print the default class name
         * and hash.
         */
        override fun toString(): String = "Message(type=$type)"
    }
    class Start(val totalSize: Long, val commonData: CommonData) : ReceiveResult()
    class Speed(val bytesPerSec: Long) : ReceiveResult()
    class TotalProgress(val percent: Int) : ReceiveResult()
    class FileProgress(val rootItemName: String, val percent: Int) : ReceiveResult()
    class FileReceived(val rootItemName: String) : ReceiveResult()
    class Success(val totalSize: Long, val timeSpentInSec: Int) : ReceiveResult()
    class Error(val type: ReceiveError, val message: String) : ReceiveResult()
}
