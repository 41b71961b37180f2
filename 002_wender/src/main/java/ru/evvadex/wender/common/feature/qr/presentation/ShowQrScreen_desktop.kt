/*
 * Renders a URL as a QR code image on desktop. generateQr encodes the string, renders it to image
 * bytes and converts them to a Compose bitmap, which QrCode then shows in a padded square.
 */
package ru.evvadex.wender.common.feature.qr.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import io.github.g0dkar.qrcode.QRCode
import ru.evvadex.wender.common.core.extension.toImageBitmap

@Composable
fun QrCode(
    url: String,
    onQrError: (String) -> Unit,
    modifier: Modifier,
) {
    val qrBitmap = generateQr(url)

    Image(
        bitmap = qrBitmap,
        contentDescription = null,
        modifier = Modifier
            .padding(16.dp)
            .size(216.dp),
        contentScale = ContentScale.Inside
    )
}

/**
 * Uses the QRCode library's default settings and runs again on every call, so each recomposition
 * re-renders the image.
 */
private fun generateQr(url: String): ImageBitmap {
    val bytes = QRCode(url).render().getBytes()
    return bytes.toImageBitmap()
}
