/*
 * Converts days to milliseconds; 2 days gives 172,800,000.
 */
package ru.evvadex.wender.common.core.util

object DateTime {
    fun daysToMillis(days: Int): Long {
        val secondsInDay: Long = 60 * 60 * 24
        return secondsInDay * days * 1000
    }
}
