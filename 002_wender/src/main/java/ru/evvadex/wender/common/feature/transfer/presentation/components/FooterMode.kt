/*
 * Four mutually exclusive footer layouts: an action button with optional icon, determinate
 * progress, indeterminate progress with a cancel toggle, or nothing.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.components

import androidx.compose.ui.graphics.painter.Painter

sealed class FooterMode {
    class Button(val isEnabled: Boolean, val text: String, val icon: Painter?) : FooterMode()
    class Progress(val value: Float) : FooterMode()
    class IndeterminateProgress(val isCancelButtonEnabled: Boolean) : FooterMode()
    data object Hidden : FooterMode()
}
