/*
 * Ad UI state; enabled by default until AdDelegate computes otherwise.
 */
package ru.evvadex.wender.common.core.ui.ad

data class AdState(
    val isAdEnabled: Boolean = true
)
