/*
 * Draws a stateless checkbox as one clickable icon whose image and tint follow the checked flag.
 */
package ru.evvadex.wender.common.core.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.WenderIcon

/**
 * Clicking never flips the state here; the caller must pass a new checked value, or the icon stays
 * unchanged.
 */
@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Checked shows the filled icon with the theme's primary tint.
    if (checked) {
        Icon(
            painter = WenderIcon.checkboxOn_22,
            contentDescription = null,
            modifier = modifier
                .size(ButtonDefaults.IconSize)
                .clickable(onClick = { onCheckedChange() }),
            tint = LocalColors.current.primary,
        )
    } else {
        // Unchecked shows the empty icon with the secondary tint, at the same size and with the
        // same click handler.
        Icon(
            painter = WenderIcon.checkboxOff_22,
            contentDescription = null,
            modifier = modifier
                .size(ButtonDefaults.IconSize)
                .clickable(onClick = { onCheckedChange() }),
            tint = LocalColors.current.secondary,
        )
    }
}
