/*
 * Defines the app's own palette type as a subset of Material 3 color roles, with one dark and one
 * light instance built from shared WenderColor constants. Themes turn a palette into a Material
 * ColorScheme through toMaterialColors, and toWenderColorScheme maps a Material scheme back. The
 * two mappings are not exact inverses, because the reverse one sets both secondary-container roles
 * to fixed constants instead of reading them.
 */
package ru.evvadex.wender.common.core.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Holds nineteen roles, each matching a same-named Material ColorScheme parameter, so the
 * converters below can copy every role by name.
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

/**
 * Matches the light palette except for inversePrimary, tertiary, tertiaryContainer,
 * onTertiaryContainer and background, which are the five roles that change between themes.
 */
val darkColorScheme = WenderColorScheme(
    primary = WenderColor.mintGreen,
    onPrimary = WenderColor.suitBlue,
    primaryContainer = WenderColor.deadlock,
    onPrimaryContainer = WenderColor.solidWhite,
    //todo find pair
    inversePrimary = WenderColor.solidWhite,

    secondary = WenderColor.soulful,
    onSecondary = WenderColor.meditative,
    secondaryContainer = WenderColor.darkGreen,
    onSecondaryContainer = WenderColor.solidWhite,

    //todo find pair
    tertiary = WenderColor.soulful,
    onTertiary = WenderColor.meditative,
    tertiaryContainer = WenderColor.solidWhite,
    onTertiaryContainer = WenderColor.meditative,

    background = WenderColor.imperialPrimer,
    onBackground = WenderColor.meditative,

    surface = WenderColor.dressBlues,

    inverseOnSurface = WenderColor.solidWhite,

    error = WenderColor.darkRed,
    onError = WenderColor.solidWhite
)


/**
 * The primary, secondary, surface and error roles are identical to the dark palette, so only the
 * background and tertiary roles give this theme its look.
 */
val lightColorScheme = WenderColorScheme(
    primary = WenderColor.mintGreen,
    onPrimary = WenderColor.suitBlue,
    primaryContainer = WenderColor.deadlock,
    onPrimaryContainer = WenderColor.solidWhite,
    inversePrimary = WenderColor.suitBlue,

    secondary = WenderColor.soulful,
    onSecondary = WenderColor.meditative,
    secondaryContainer = WenderColor.darkGreen,
    onSecondaryContainer = WenderColor.solidWhite,

    //todo find pair
    tertiary = WenderColor.brightGrey,
    onTertiary = WenderColor.meditative,
    tertiaryContainer = WenderColor.suitBlue,
    onTertiaryContainer = WenderColor.suitBlue,

    background = WenderColor.almostWhite,
    onBackground = WenderColor.meditative,

    surface = WenderColor.dressBlues,

    inverseOnSurface = WenderColor.solidWhite,

    error = WenderColor.darkRed,
    onError = WenderColor.solidWhite
)


/**
 * The flag only chooses which Material baseline fills in the roles this palette lacks, such as
 * onSurface or outline. It is independent of the receiver, so passing lightColorScheme with true
 * gives light roles over dark defaults.
 */
fun WenderColorScheme.toMaterialColors(isDarkModeEnabled: Boolean): ColorScheme =
    if (isDarkModeEnabled) {
        // This resolves to the imported Material builder function, not the same-named palette
        // value above, because explicit imports outrank same-package declarations and a
        // WenderColorScheme cannot be invoked.
        darkColorScheme(
            primary = primary,
            onPrimary = onPrimary,
            primaryContainer = primaryContainer,
            onPrimaryContainer = onPrimaryContainer,
            inversePrimary = inversePrimary,

            secondary = secondary,
            onSecondary = onSecondary,
            secondaryContainer = secondaryContainer,
            onSecondaryContainer = onSecondaryContainer,

            tertiary = tertiary,
            onTertiary = onTertiary,
            tertiaryContainer = tertiaryContainer,
            onTertiaryContainer = onTertiaryContainer,

            background = background,
            onBackground = onBackground,

            surface = surface,

            inverseOnSurface = inverseOnSurface,

            error = error,
            onError = onError
        )
    } else {
        // Takes the same nineteen arguments as the dark branch, so the two branches differ only in
        // their baseline defaults.
        lightColorScheme(
            primary = primary,
            onPrimary = onPrimary,
            primaryContainer = primaryContainer,
            onPrimaryContainer = onPrimaryContainer,
            inversePrimary = inversePrimary,

            secondary = secondary,
            onSecondary = onSecondary,
            secondaryContainer = secondaryContainer,
            onSecondaryContainer = onSecondaryContainer,

            tertiary = tertiary,
            onTertiary = onTertiary,
            tertiaryContainer = tertiaryContainer,
            onTertiaryContainer = onTertiaryContainer,

            background = background,
            onBackground = onBackground,

            surface = surface,

            inverseOnSurface = inverseOnSurface,

            error = error,
            onError = onError
        )
    }

/**
 * Copies seventeen roles by name, while secondaryContainer and onSecondaryContainer are always
 * darkGreen and solidWhite. For example, a scheme with a blue secondaryContainer comes back with
 * darkGreen, so a round trip keeps only the other seventeen roles.
 */
fun ColorScheme.toWenderColorScheme(): WenderColorScheme =
    WenderColorScheme(
        primary = primary,
        onPrimary = onPrimary,
        primaryContainer = primaryContainer,
        onPrimaryContainer = onPrimaryContainer,
        inversePrimary = inversePrimary,
        secondary = secondary,
        onSecondary = onSecondary,
        secondaryContainer = WenderColor.darkGreen,
        onSecondaryContainer = WenderColor.solidWhite,
        tertiary = tertiary,
        onTertiary = onTertiary,
        tertiaryContainer = tertiaryContainer,
        onTertiaryContainer = onTertiaryContainer,
        background = background,
        onBackground = onBackground,
        surface = surface,
        inverseOnSurface = inverseOnSurface,
        error = error,
        onError = onError
    )
