/*
 * Defines five simple vector icons, each one filled shape in a single colour, built on first read
 * and then reused.
 */
package ru.evvadex.wender.common.core.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/*
 * Placeholder icons: one solid shape each, drawn in 24x24 like MicrosoftWindows.
 */

val Link: ImageVector by lazy {
    placeholder("Link", Color(0xFF3B6FB6)) {
        moveTo(2f, 9f); lineTo(22f, 9f); lineTo(22f, 15f); lineTo(2f, 15f); close()
    }
}

val Apple: ImageVector by lazy {
    placeholder("Apple", Color(0xFF555555)) {
        // An arc whose end equals its start draws nothing, so this one ends just beside its start;
        // the large-arc and sweep flags take the long way round, giving an almost full circle of
        // radius 9 centred on (12, 12).
        moveTo(12f, 3f); arcTo(9f, 9f, 0f, true, true, 11.99f, 3f); close()
    }
}

val GooglePlay: ImageVector by lazy {
    placeholder("GooglePlay", Color(0xFF2E9E5B)) {
        moveTo(5f, 3f); lineTo(20f, 12f); lineTo(5f, 21f); close()
    }
}

val DirectionSend: ImageVector by lazy {
    placeholder("DirectionSend", Color(0xFF3EB489)) {
        moveTo(12f, 3f); lineTo(21f, 20f); lineTo(3f, 20f); close()
    }
}

val DirectionReceive: ImageVector by lazy {
    placeholder("DirectionReceive", Color(0xFF3B6FB6)) {
        moveTo(3f, 4f); lineTo(21f, 4f); lineTo(12f, 21f); close()
    }
}

/**
 * A 24 dp size over a 24-unit viewport makes one path unit equal one dp, and the single path is
 * filled with the given colour.
 */
private fun placeholder(name: String, color: Color, shape: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .apply { path(fill = SolidColor(color), pathBuilder = shape) }
        .build()
