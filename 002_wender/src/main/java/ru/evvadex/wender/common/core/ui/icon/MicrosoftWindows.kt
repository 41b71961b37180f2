/*
 * Builds and caches a 24 dp vector icon of four tilted black panes arranged two by two. The public
 * getter creates the ImageVector on first read, stores it in a private file-level variable and
 * returns that same instance on every later read. A preview composable renders it for design-time
 * inspection.
 */
package ru.evvadex.wender.common.core.ui.icon

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun VectorPreview() {
    Image(MicrosoftWindows, null)
}

/**
 * The first read builds the vector and stores it in _microsoftWindows, so later reads skip
 * rebuilding.
 */
@Suppress("ObjectPropertyName")
public val MicrosoftWindows: ImageVector
    get() {
        if (_microsoftWindows != null) {
            return _microsoftWindows!!
        }
        // The 24 by 24 viewport matches the 24 dp default size, so one path unit draws as one dp.
        _microsoftWindows = ImageVector.Builder(
            name = "MicrosoftWindows",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The fill is solid black; with stroke null, the stroke settings draw nothing.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null, 
                strokeLineWidth = 1.0f, 
                strokeLineCap = StrokeCap.Butt, 
                strokeLineJoin = StrokeJoin.Miter, 
                strokeLineMiter = 1.0f, 
                pathFillType = PathFillType.NonZero, 
            ) { 
                // Top-left pane: x from 3 to 9, top edge rising from y 6.75 to 5.43, bottom near y
                // 12.
                moveTo(3.0f, 12.0f)
                verticalLineTo(6.75f)
                lineTo(9.0f, 5.43f)
                verticalLineTo(11.91f)
                lineTo(3.0f, 12.0f) 
                // Top-right pane: x from 10 to 20, top edge rising to y 3, bottom near y 11.9.
                moveTo(20.0f, 3.0f)
                verticalLineTo(11.75f)
                lineTo(10.0f, 11.9f)
                verticalLineTo(5.21f)
                lineTo(20.0f, 3.0f) 
                // Bottom-left pane: x from 3 to 9, from y 13 down to about 19.9.
                moveTo(3.0f, 13.0f)
                lineTo(9.0f, 13.09f)
                verticalLineTo(19.9f)
                lineTo(3.0f, 18.75f)
                verticalLineTo(13.0f) 
                // Bottom-right pane: x from 10 to 20, reaching down to y 22.
                moveTo(20.0f, 13.25f)
                verticalLineTo(22.0f)
                lineTo(10.0f, 20.09f)
                verticalLineTo(13.1f)
                lineTo(20.0f, 13.25f) 
                // Each subpath already ends at its start point, so the filled shapes do not depend
                // on this close.
                close()
            }
        }.build()

        return _microsoftWindows!!
    }

/**
 * Holds the built icon for the getter; it is null until the first access.
 */
private var _microsoftWindows: ImageVector? = null
