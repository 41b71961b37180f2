/*
 * Enumerates the supported platforms as a fixed set of three constants.
 */
package ru.evvadex.wender.common

enum class Platform {
    Android, Desktop, Ios
}
