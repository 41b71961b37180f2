/*
 * Time helpers for the JVM: the current epoch milliseconds, a compact digits-only timestamp, and a
 * short label for history entries. Both strings use the machine's local zone.
 */
package ru.evvadex.wender.common.core.util

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

fun DateTime.getCurrentTimeMillis(): Long {
    // Counts milliseconds since the Unix epoch in UTC, so the result does not depend on the zone.
    return System.currentTimeMillis()
}

fun DateTime.getTimestamp(): String {
    val currentDateTime = LocalDateTime.now()
    // Fourteen digits from year to second in local time, with no zone, so strings sort in time
    // order only while the zone is fixed.
    val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
    return currentDateTime.format(formatter)
}

fun Long.formatHistoryDate(): String {
    // 07 Nov, 09:34
    val dateTime = Instant.ofEpochMilli(this)
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
    // Uses the system zone and default locale, so month names and hours follow machine settings.
    val formatter = DateTimeFormatter.ofPattern("dd MMM, HH:mm")
    return dateTime.format(formatter)
}
