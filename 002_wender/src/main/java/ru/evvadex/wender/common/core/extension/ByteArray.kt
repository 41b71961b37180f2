/*
 * Converts encoded image bytes into a Compose ImageBitmap by decoding them with Skia and wrapping
 * the result for drawing.
 */
package ru.evvadex.wender.common.core.extension

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import org.jetbrains.skia.Image

/**
 * Expects encoded image data such as PNG or JPEG, which Skia decodes. Raw pixel arrays are not a
 * valid input.
 */
fun ByteArray.toImageBitmap(): ImageBitmap {
    return Image.makeFromEncoded(this).toComposeImageBitmap()
}
