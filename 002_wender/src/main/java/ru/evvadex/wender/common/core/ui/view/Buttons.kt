/*
 * Provides the app's shared Compose buttons: a 32 dp round icon button, a 140 dp square tile with
 * an icon above a label, a 56 dp square icon button, and a full-width 56 dp text button that a
 * secondary variant reuses with other colors. Each button reads its colors from
 * LocalColors.current, so they follow whatever palette is provided where they are composed. For
 * the buttons that take enabled, the disabled look comes from disabledContainerColor, a
 * translucent copy of the container color. Icon tints and text colors are set explicitly and stay
 * the same in both states. A preview drives one shared enabled flag across the buttons.
 */
package ru.evvadex.wender.common.core.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.generated.resources.Res
import ru.evvadex.wender.common.generated.resources.icon_file as add_24px
import ru.evvadex.wender.common.generated.resources.icon_arrow_drop_down as drop_24px
import ru.evvadex.wender.common.generated.resources.icon_send as keyboard_arrow_up_24px

/**
 * Circular icon-only button. It has no enabled parameter, so it is always clickable.
 */
@Composable
fun SmallRoundButton(
    icon: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Content padding is zeroed because Material's default horizontal padding would not fit inside
    // a 32 dp circle and would squeeze the icon.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.size(32.dp),
        shape = CircleShape,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = LocalColors.current.primaryContainer,
            contentColor = LocalColors.current.onPrimaryContainer
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // The tint repeats the button's content color so the icon matches even if a painter
        // carries its own colors.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(ButtonDefaults.IconSize),
            tint = LocalColors.current.onPrimaryContainer
        )
    }
}

/**
 * Fixed 140 x 140 dp tile with the icon stacked above a one-line label. Callers can add modifiers,
 * but the width and height set here come after them.
 */
@Composable
fun SquareButton(
    text: String,
    onClick: () -> Unit,
    icon: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(8.dp),
) {
    // A disabled tile keeps the primary hue at 40% alpha rather than Material's default disabled
    // container color.
    Button(
        onClick = onClick,
        modifier = modifier.width(140.dp).height(140.dp),
        enabled = enabled,
        shape = MaterialTheme.shapes.large,
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalColors.current.primary,
            contentColor = LocalColors.current.onPrimary,
            disabledContainerColor = LocalColors.current.primary.copy(alpha = 0.4f),
        ),
        contentPadding = contentPadding
    ) {
        // Arrangement.spacedBy(8.dp) puts 8 dp between the 40 dp icon and the label. Together with
        // the 8 dp content padding, that leaves 140 - 16 - 40 - 8 = 76 dp of height for the text.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = LocalColors.current.onPrimary
            )
            // maxLines = 1 keeps a long label from growing the fixed-size tile; extra text is cut
            // off at one line.
            Text(
                text = text,
                color = LocalColors.current.onPrimary,
                maxLines = 1,
                style = WenderTypography.button
            )
        }
    }
}

/**
 * 56 dp square icon button with the same colors as SquareButton but the small shape and no label.
 */
@Composable
fun SmallSquareButton(
    onClick: () -> Unit,
    icon: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(8.dp),
) {
    // The 24 dp icon inside 8 dp padding leaves room to spare in the 56 dp square, so the icon
    // sits centered.
    Button(
        onClick = onClick,
        modifier = modifier.size(56.dp),
        enabled = enabled,
        shape = MaterialTheme.shapes.small,
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalColors.current.primary,
            contentColor = LocalColors.current.onPrimary,
            disabledContainerColor = LocalColors.current.primary.copy(alpha = 0.4f),
        ),
        contentPadding = contentPadding
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalColors.current.onPrimary
        )
    }
}

/**
 * Full-width, 56 dp tall text button with an optional leading icon. The default colors argument
 * reads LocalColors when the composable is called, so overriding colors replaces every color in
 * it, including the disabled container.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = LocalColors.current.primary,
        contentColor = LocalColors.current.onPrimary,
        disabledContainerColor = LocalColors.current.primary.copy(alpha = 0.4f),
    ),
    icon: Painter? = null,
    textColor: Color = LocalColors.current.onPrimary,
    contentPadding: PaddingValues = PaddingValues(16.dp),
) {
    // The caller's modifier comes first, so a width or height it sets constrains the fillMaxWidth
    // and height(56.dp) that follow.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(56.dp),
        enabled = enabled,
        shape = MaterialTheme.shapes.small,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // Button content is laid out in a row, so the icon and its spacer come before the text
        // horizontally. When icon is null, neither is emitted and the text stays centered alone.
        icon?.let {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LocalColors.current.onPrimary
            )
            // Adds a 4 dp gap between the icon and the label.
            Spacer(Modifier.size(4.dp))
        }
        // The text uses textColor rather than the content color from colors, so variants with a
        // different palette must also pass a matching textColor.
        Text(
            text = text,
            color = textColor,
            style = WenderTypography.button,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Secondary-colored version of PrimaryButton without an icon. Its disabled container is much
 * fainter: 12% alpha against the primary's 40%.
 */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(16.dp),
) {
    // textColor is passed separately because PrimaryButton would otherwise draw the label in
    // onPrimary on the secondary container.
    PrimaryButton(
        text = text,
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(56.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalColors.current.secondary,
            contentColor = LocalColors.current.onSecondary,
            disabledContainerColor = LocalColors.current.secondary.copy(alpha = 0.12f),
        ),
        textColor = LocalColors.current.onSecondary,
        contentPadding = contentPadding
    )
}

/**
 * Preview that lays out one of each button and lets the Switch button toggle the enabled state.
 */
@Preview
@Composable
private fun Preview() {
    Surface {
        // The state starts as false, so the buttons that take enabled first render in their
        // disabled look.
        var enabled by remember { mutableStateOf(false) }

        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The round button ignores the toggle because it has no enabled parameter.
                        SmallRoundButton(
                            icon = painterResource(Res.drawable.drop_24px),
                            onClick = {},
                        )
                        SmallSquareButton(
                            enabled = enabled,
                            onClick = {},
                            icon = painterResource(Res.drawable.keyboard_arrow_up_24px),
                        )
                    }
                    SquareButton(
                        enabled = enabled,
                        onClick = {},
                        text = "Добавить",
                        icon = painterResource(Res.drawable.add_24px),
                    )
                    SecondaryButton(
                        enabled = enabled,
                        onClick = {},
                        text = "Secondary"
                    )
                    PrimaryButton(
                        enabled = enabled,
                        onClick = {},
                        text = "Primary"
                    )
                    Spacer(Modifier.size(16.dp))
                    // Flipping enabled recomposes every button that reads it, which shows the
                    // enabled and disabled states side by side in the preview.
                    OutlinedButton(onClick = { enabled = !enabled }) { Text("Switch") }
                }
            }
        }
    }
}
