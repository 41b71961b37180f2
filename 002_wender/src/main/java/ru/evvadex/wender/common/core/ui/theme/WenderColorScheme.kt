package ru.evvadex.wender.common.core.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Holds only the Material 3 color roles the app sets; toMaterialColors fills every other role from
 * library defaults.
 */
data class WenderColorScheme(
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val inversePrimary: Color,

    val secondary: Color,
    val onSecondary: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,

    val tertiary: Color,
    val onTertiary: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,

    val background: Color,
    val onBackground: Color,

    val surface: Color,

    val inverseOnSurface: Color,

    val error: Color,
    val onError: Color
)
