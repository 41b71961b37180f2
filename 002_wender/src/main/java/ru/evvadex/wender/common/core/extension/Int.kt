/*
 * Converts a whole-number percentage into the matching Float fraction.
 */
package ru.evvadex.wender.common.core.extension

/**
 * Float division keeps fractions, so 50 gives 0.5. There is no clamping, so 150 gives 1.5.
 */
fun Int.percentToFraction(): Float {
    return this / 100f
}
