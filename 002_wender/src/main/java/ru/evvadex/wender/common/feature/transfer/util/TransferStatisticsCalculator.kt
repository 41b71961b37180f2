/*
 * Tracks how much of a transfer has been sent, both overall and for the top-level item currently
 * being sent. Callers call onNewFile when a file begins and then updateTransferred for each chunk.
 * The progress properties read the shared counters, keyed by rootItemName.
 */
package ru.evvadex.wender.common.feature.transfer.util

import ru.evvadex.wender.common.core.util.DateTime
import ru.evvadex.wender.common.core.util.getCurrentTimeMillis

class TransferStatisticsCalculator(val totalSize: Long, val rootItemsSizes: Map<String, Long>) {
    private val startTime: Long = DateTime.getCurrentTimeMillis()

    // Seconds elapsed since the transfer started
    val timeSpentInSec: Int
        get() = ((DateTime.getCurrentTimeMillis() - startTime) / 1000).toInt()
    var totalTransferred: Long = 0
    var rootItemName: String = ""
        private set
    private val rootItemsTransferred = mutableMapOf<String, Long>()

    @Suppress("FunctionOnlyReturningConstant", "MemberVisibilityCanBePrivate", "GrazieInspection")
    fun isTimeAppropriateForSpeed(): Boolean = true

    fun onNewFile(path: String, name: String) {
        // A path such as "docs/a/b.txt" yields "docs"; an empty path means the file itself is the
        // root item.
        rootItemName = if (path.isEmpty()) name else path.substringBefore('/')
    }

    fun updateTransferred(bytes: Int) {
        totalTransferred += bytes
        rootItemsTransferred[rootItemName] = (rootItemsTransferred[rootItemName] ?: 0) + bytes
    }

    val speed: Long
        get() = if (timeSpentInSec > 0) totalTransferred / timeSpentInSec else totalTransferred

    val rootItemProgress: Int
        get() {
            val rootItemSize: Long = rootItemsSizes[rootItemName] ?: 0
            val rootItemTransferred: Long = rootItemsTransferred[rootItemName] ?: 0
            // With a size of 200 and 50 bytes sent, this gives 25; an unknown or zero size counts
            // as complete.
            return if (rootItemSize > 0) (rootItemTransferred * 100 / rootItemSize).toInt() else 100
        }

    val isRootItemTransferred: Boolean
        get() = rootItemProgress == 100

    val totalProgress: Int
        get() = if (totalSize > 0) (totalTransferred * 100 / totalSize).toInt() else 100

    val isAllSent: Boolean
        get() = totalSize == totalTransferred
}
