/*
 * Picks the app's colour scheme from the dark-mode setting and the dynamic-colour flag, then hands
 * it to the content tree. WenderTheme settles dark mode first and then chooses either AppEnv's
 * dynamic schemes or the built-in light or dark scheme. It wraps content in MaterialTheme with
 * composition locals for colours, content colour and text style.
 */
package ru.evvadex.wender.common.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.core.persits.data.DarkModeSettings

/**
 * The default factory calls error, so reading LocalColors outside WenderTheme throws.
 */
val LocalColors = staticCompositionLocalOf<WenderColorScheme> { error("No ColorsConfig provided") }

@Composable
fun WenderTheme(
    appEnv: AppEnv,
    darkMode: DarkModeSettings,
    isDynamicColorsEnabled: Boolean,
    content: @Composable () -> Unit
) {
    val isDarkModeEnabled = when (darkMode) {
        DarkModeSettings.LIGHT -> false
        DarkModeSettings.DARK -> true
        DarkModeSettings.SYSTEM -> isSystemInDarkTheme()
    }

    // Dynamic colours are used only when the dark dynamic scheme exists. requireNotNull then
    // throws if the scheme for the chosen mode is null.
    val colors = if (isDynamicColorsEnabled && appEnv.darkDynamicColorScheme != null) {
        val dynamicColors = requireNotNull(if (isDarkModeEnabled) appEnv.darkDynamicColorScheme else appEnv.lightDynamicColorScheme)
        dynamicColors.toWenderColorScheme()
    } else {
        if (isDarkModeEnabled) darkColorScheme else lightColorScheme
    }

    MaterialTheme(
        typography = typography,
        content = {
            CompositionLocalProvider(
                LocalColors provides colors,
                LocalContentColor provides colors.onBackground,
                LocalTextStyle provides typography.bodyMedium,
                content = content,
            )
        },
    )
}
