/*
 * Builds Material 3 center-aligned top app bars in two variants: one with a title and optional
 * subtitle on the surface color, and one with no title on the background color. Both public
 * composables wrap the navigation painter in an IconButton and pass it, with the caller's actions,
 * to the shared private Toolbar. Toolbar puts the app bar in a Box and can draw a translucent
 * black strip, as tall as the status bars, over its top edge. ToolbarTitle stacks the optional
 * subtitle above the title.
 */
package ru.evvadex.wender.common.core.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evvadex.wender.common.core.extension.isLight
import ru.evvadex.wender.common.core.extension.multiplatformStatusBarsHeight
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.theme.LocalColors

/**
 * Alpha for the black status bar overlay: 0.2 means 20% opacity, which slightly darkens whatever
 * color is underneath.
 */
private const val STATUS_BAR_SHADE_VALUE = 0.2f

@Composable
fun TitledToolbar(
    title: String,
    navigationIcon: Painter,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onNavigationClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // useShadow is left at its default of true, so this variant always draws the status bar shade.
    Toolbar(
        modifier = modifier,
        color = LocalColors.current.surface,
        title = {
            ToolbarTitle(title, subtitle)
        },
        navigationIcon = {
            IconButton(onClick = onNavigationClick) {
                Icon(
                    painter = navigationIcon,
                    contentDescription = null
                )
            }
        },
        actions = actions,
    )
}

@Composable
fun EmptyToolbar(
    navigationIcon: Painter,
    modifier: Modifier = Modifier,
    onNavigationClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // No title is passed, so the bar's title slot stays empty; the shade is drawn only when the
    // palette is not light.
    Toolbar(
        modifier = modifier,
        color = LocalColors.current.background,
        useShadow = !LocalColors.current.isLight(),
        navigationIcon = {
            IconButton(onClick = onNavigationClick) {
                Icon(
                    painter = navigationIcon,
                    contentDescription = null
                )
            }
        },
        actions = actions,
    )
}

@Composable
private fun Toolbar(
    modifier: Modifier = Modifier,
    color: Color = LocalColors.current.surface,
    useShadow: Boolean = true,
    title: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // The shade is declared after the app bar, so it is drawn on top; TopStart pins it to the
    // bar's top edge.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        CenterAlignedTopAppBar(
            title = title,
            navigationIcon = navigationIcon,
            actions = actions,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = color,
            ),
        )
        if (useShadow) {
            // Dark shade drawn over the status bar area
            Box(
                Modifier
                    .fillMaxWidth()
                    .multiplatformStatusBarsHeight()
                    .alpha(STATUS_BAR_SHADE_VALUE)
                    .background(Color.Black)
            )
        }
    }
}

@Composable
private fun ToolbarTitle(title: String, subtitle: String?) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The subtitle row appears only when subtitle is non-null, so an empty string still adds
        // an empty Text above the title.
        subtitle?.let {
            Text(
                text = subtitle,
                color = LocalColors.current.onSecondary,
                style = WenderTypography.titleExtraSmall,
            )
        }
        Text(
            text = title,
            color = LocalColors.current.inverseOnSurface,
            style = WenderTypography.title,
        )
    }
}
