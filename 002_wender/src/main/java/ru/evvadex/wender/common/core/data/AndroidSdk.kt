/*
 * Pairs named Android releases with their API level, read through code.
 */
package ru.evvadex.wender.common.core.data

enum class AndroidSdk(val code: Int) {
    SNOW_CONE(32),
    TIRAMISU(33)
}
