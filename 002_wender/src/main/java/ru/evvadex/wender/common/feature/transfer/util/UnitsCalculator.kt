/*
 * Turns byte counts, speeds and second counts into localized text, choosing a unit by powers of a
 * base. All three public functions share formatSize and differ only in the format, the unit labels
 * and the base.
 */
package ru.evvadex.wender.common.feature.transfer.util

import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToLong
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.util.KmmString

private const val BYTES_IN_KILOBYTE = 1024.0
private const val SECONDS_IN_MINUTE = 60.0

object UnitsCalculator {

    private val sizes = Strings.current.units_file_size
    private val sizeFormat = Strings.current.unit_file_size_format
    private val speeds = Strings.current.units_speed
    private val speedFormat = Strings.current.unit_speed_format
    private val times = Strings.current.units_time
    private val timeFormat = Strings.current.unit_time_format

    private fun formatSize(size: Long, format: String, units: Array<String>, base: Double): String {
        val (value, unit) =
            if (size > 0) {
                // The exponent is the number of whole base steps. 1536 bytes gives 1, so 1.5
                // rounds to 2 with units[1]; 150 seconds gives 1, so 2.5 rounds to 3.
                val exponent = (log10(size.toDouble()) / log10(base)).toInt()
                if (exponent < units.size) {
                    (size / base.pow(exponent)).roundToLong() to units[exponent]
                } else {
                    // Values past the last unit stay unscaled, in the first unit.
                    size to units[0]
                }
            } else {
                0 to units[0]
            }
        return KmmString.format(format, value, unit)
    }

    fun formatFileSize(sizeInBytes: Long): String = formatSize(sizeInBytes, sizeFormat, sizes, BYTES_IN_KILOBYTE)

    fun formatSpeed(bytesPerSecond: Long): String = formatSize(bytesPerSecond, speedFormat, speeds, BYTES_IN_KILOBYTE)

    fun formatTime(timeInSec: Long): String = formatSize(timeInSec, timeFormat, times, SECONDS_IN_MINUTE)
}
