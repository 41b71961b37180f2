/*
 * Checks three things. Choosing a language through the settings view model swaps the current texts
 * and saves the choice. SYSTEM follows the default locale, and THAI falls back to English. Unit
 * formatting picks a fitting unit and rounds.
 */
package ru.evvadex.wender.common.core.resource

import java.util.Locale
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.persits.preference.data.Language
import ru.evvadex.wender.common.feature.settings.presentation.SettingsScreenViewModel
import ru.evvadex.wender.common.feature.transfer.util.UnitsCalculator
import ru.evvadex.wender.common.testing.koinGet
import ru.evvadex.wender.common.testing.startTestApp

class StringsTest {
    @BeforeTest
    fun start() {
        // Each test starts with an English default locale, so SYSTEM resolves to English unless
        // the test changes it.
        Locale.setDefault(Locale.ENGLISH)
        startTestApp()
    }

    /**
     * Selects by ordinal through the view model, the same path as the settings dropdown; the
     * assertions then check both the current texts and the saved value.
     */
    private fun choose(language: Language) = koinGet<SettingsScreenViewModel>().onLanguageDropdownItemSelect(language.ordinal)

    @Test
    fun chosenLanguageChangesTheTextsAndIsKept() {
        choose(Language.RUSSIAN)
        assertEquals("Настройки", Strings.current.settings_title)
        assertEquals(Language.RUSSIAN, MainPreference.getLanguage())
        choose(Language.ENGLISH)
        assertEquals("Settings", Strings.current.settings_title)
    }

    @Test
    fun systemFollowsTheMachineLocaleAndMissingLanguagesFallBackToEnglish() {
        // A German default gives "de", which maps to GERMAN; the next test's setup resets the
        // locale to English.
        Locale.setDefault(Locale.GERMAN)
        choose(Language.SYSTEM)
        assertEquals("Einstellungen", Strings.current.settings_title)
        choose(Language.THAI)
        assertEquals("Settings", Strings.current.settings_title)
    }

    @Test
    fun unitsPickTheRightUnit() {
        assertEquals("0 B", UnitsCalculator.formatFileSize(0))
        // 1536 bytes is 1.5 kB and shows as 2, and 150 s is 2.5 m and shows as 3, so values are
        // rounded to whole numbers.
        assertEquals("2 kB", UnitsCalculator.formatFileSize(1536))
        assertEquals("5 gB", UnitsCalculator.formatFileSize(5L * 1024 * 1024 * 1024))
        assertEquals("3 mB/s", UnitsCalculator.formatSpeed(3L * 1024 * 1024))
        assertEquals("45 s", UnitsCalculator.formatTime(45))
        assertEquals("3 m", UnitsCalculator.formatTime(150))
        assertEquals("2 h", UnitsCalculator.formatTime(7200))
    }
}
