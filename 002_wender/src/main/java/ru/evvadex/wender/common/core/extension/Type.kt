/*
 * Sorts entries into five kinds and maps each to a Compose painter. getIcon can only be called
 * from composable code.
 */
package ru.evvadex.wender.common.core.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import ru.evvadex.wender.common.core.ui.theme.WenderIllustration

enum class Type {
    DIRECTORY,
    IMAGE,
    AUDIO,
    DOCUMENT,
    FILE;

    @Composable
    fun getIcon(): Painter {
        return when (this) {
            DIRECTORY -> WenderIllustration.directory
            IMAGE -> WenderIllustration.image
            AUDIO -> WenderIllustration.audio
            DOCUMENT -> WenderIllustration.document
            else -> WenderIllustration.file
        }
    }
}
