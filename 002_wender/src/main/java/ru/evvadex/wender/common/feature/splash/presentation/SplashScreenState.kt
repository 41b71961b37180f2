/*
 * Holds the splash logo's starting y, where zero means not yet recorded.
 */
package ru.evvadex.wender.common.feature.splash.presentation

data class SplashScreenState(
    val startY: Float = 0f
)
