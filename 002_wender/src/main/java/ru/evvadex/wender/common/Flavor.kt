/*
 * Separates free and premium builds; AppEnv.EMPTY defaults to Free.
 */
package ru.evvadex.wender.common

enum class Flavor {
    Free,
    Premium
}
