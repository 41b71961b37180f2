/*
 * Exposes the app's bundled drawables as Compose painters in one object, so a composable can read,
 * for example, WenderIllustration.audio. Each property has a @Composable getter with no backing
 * field that calls painterResource on its generated Res.drawable entry. It can therefore only be
 * read during composition, and the resource is looked up on every read.
 */
package ru.evvadex.wender.common.core.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.painterResource
import ru.evvadex.wender.common.generated.resources.Res
import ru.evvadex.wender.common.generated.resources.illustration_audio
import ru.evvadex.wender.common.generated.resources.illustration_directory
import ru.evvadex.wender.common.generated.resources.illustration_document
import ru.evvadex.wender.common.generated.resources.illustration_file
import ru.evvadex.wender.common.generated.resources.illustration_image
import ru.evvadex.wender.common.generated.resources.illustration_logo
import ru.evvadex.wender.common.generated.resources.desktop_launcher

object WenderIllustration {
    /**
     * desktopLauncher and logo declare no type, so their type is whatever painterResource returns.
     * The other properties state Painter explicitly.
     */
    val desktopLauncher
        @Composable
        get() = painterResource(Res.drawable.desktop_launcher)

    val logo
        @Composable
        get() = painterResource(Res.drawable.illustration_logo)

    val audio: Painter
        @Composable
        get() = painterResource(Res.drawable.illustration_audio)

    val directory: Painter
        @Composable
        get() = painterResource(Res.drawable.illustration_directory)

    val document: Painter
        @Composable
        get() = painterResource(Res.drawable.illustration_document)

    val file: Painter
        @Composable
        get() = painterResource(Res.drawable.illustration_file)

    val image: Painter
        @Composable
        get() = painterResource(Res.drawable.illustration_image)
}
