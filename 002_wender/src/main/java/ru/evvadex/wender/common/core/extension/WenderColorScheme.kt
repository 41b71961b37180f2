/*
 * Treats a colour scheme as light when its background luminance is above one half.
 */
package ru.evvadex.wender.common.core.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.luminance
import ru.evvadex.wender.common.core.ui.theme.WenderColorScheme

@Composable
fun WenderColorScheme.isLight(): Boolean = background.luminance() > 0.5
