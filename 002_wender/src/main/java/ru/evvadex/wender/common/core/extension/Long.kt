/*
 * Reads a stored integer flag as a Boolean that is true only for one.
 */
package ru.evvadex.wender.common.core.extension

/**
 * Only exactly 1 is true; 0, 2 and -1 are all false. This suits INTEGER flag columns such as
 * isDirectory.
 */
fun Long.toBoolean(): Boolean {
    return this == 1L
}
