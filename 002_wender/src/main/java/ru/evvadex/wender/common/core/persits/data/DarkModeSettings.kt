/*
 * Three dark-mode choices with localized titles; isDarkModeEnabled turns a choice into a boolean
 * and is @Composable because SYSTEM asks isSystemInDarkTheme, which needs composition.
 */
package ru.evvadex.wender.common.core.persits.data

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import ru.evvadex.wender.common.core.resource.Strings

enum class DarkModeSettings {
    LIGHT,
    DARK,
    SYSTEM;

    val title get() = when (this) {
        LIGHT -> Strings.current.dark_mode_light
        DARK -> Strings.current.dark_mode_dark
        SYSTEM -> Strings.current.dark_mode_system
    }

    @Composable
    fun isDarkModeEnabled(): Boolean {
        return when (this) {
            LIGHT -> false
            DARK -> true
            SYSTEM -> isSystemInDarkTheme()
        }
    }
}
