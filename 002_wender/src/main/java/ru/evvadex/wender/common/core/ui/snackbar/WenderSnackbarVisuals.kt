/*
 * Defines snackbar payloads that a Material3 snackbar host can show. Both subclasses use the short
 * duration, no action and no dismiss button, so they differ only by type.
 */
package ru.evvadex.wender.common.core.ui.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

sealed class WenderSnackbarVisuals(
    override val message: String,
    override val duration: SnackbarDuration,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
) : SnackbarVisuals {

    class Default(message: String) : WenderSnackbarVisuals(message, SnackbarDuration.Short)

    /**
     * Uses the same settings as Default, so a host must check the type to style errors
     * differently.
     */
    class Error(message: String) : WenderSnackbarVisuals(message, SnackbarDuration.Short)
}
