/*
 * Immutable snapshot of the settings screen UI. It pairs each choice with its dropdown's expanded
 * flag and selected index. Nothing here ties an index to its enum value, so callers must keep them
 * in step.
 */
package ru.evvadex.wender.common.feature.settings.presentation

import ru.evvadex.wender.common.isDynamicColorsEnabledState
import ru.evvadex.wender.common.core.persits.data.DarkModeSettings
import ru.evvadex.wender.common.core.persits.preference.data.ActionType
import ru.evvadex.wender.common.core.persits.preference.data.AdType
import ru.evvadex.wender.common.core.persits.preference.data.Language

data class SettingScreenState(
    val darkModeSettings: DarkModeSettings = DarkModeSettings.SYSTEM,
    val isDarkModeDropdownExpanded: Boolean = false,
    val darkModeSelectedIndex: Int = 0,
    val languageSettings: Language = Language.ENGLISH,
    val isLanguageDropdownExpanded: Boolean = false,
    val languageSelectedIndex: Int = 0,
    val isDynamicColorEnabled: Boolean = isDynamicColorsEnabledState.value,
    val shouldShowStartUpMenu: Boolean = false,
    val isOpenFileChecked: Boolean = false,
    val pathForReceivedFiles: String? = null,
    val createDirectoryForEveryReceiving: Boolean = true,
    val showSplash: Boolean = true,
    val useFirstFoundDevice: Boolean = false,
    val showIpInfoBeforeSend: Boolean = true,
    val defaultActionSettings: ActionType = ActionType.ASK,
    val isDefaultActionTypeDropdownExpanded: Boolean = false,
    val adSettings: AdType = AdType.INTERSTITIAL,
    val isAdTypeDropdownExpanded: Boolean = false,
)
