/*
 * Selectable app languages, each with the layout direction the UI should use and a localized
 * title. The direction is fixed per constant, while title is a getter, so it follows whichever
 * Strings.current is active at the time of reading.
 */
package ru.evvadex.wender.common.core.persits.preference.data

import androidx.compose.ui.unit.LayoutDirection
import ru.evvadex.wender.common.core.resource.Strings

enum class Language(val layoutDirection: LayoutDirection) {
    SYSTEM(LayoutDirection.Ltr),
    ENGLISH(LayoutDirection.Ltr),
    /**
     * ARABIC is the only right-to-left entry; every other constant, SYSTEM included, is
     * left-to-right.
     */
    ARABIC(LayoutDirection.Rtl),
    CHINESE(LayoutDirection.Ltr),
    FRENCH(LayoutDirection.Ltr),
    GERMAN(LayoutDirection.Ltr),
    HINDI(LayoutDirection.Ltr),
    JAPANESE(LayoutDirection.Ltr),
    PORTUGUESE(LayoutDirection.Ltr),
    RUSSIAN(LayoutDirection.Ltr),
    SPANISH(LayoutDirection.Ltr),
    THAI(LayoutDirection.Ltr),
    TURKISH(LayoutDirection.Ltr),
    UKRAINIAN(LayoutDirection.Ltr);

    /**
     * The when is exhaustive, so a new constant will not compile until it gets a title here.
     */
    val title get() = when (this) {
        SYSTEM -> Strings.current.language_system
        ENGLISH -> Strings.current.language_english
        RUSSIAN -> Strings.current.language_russian
        SPANISH -> Strings.current.language_spanish
        CHINESE -> Strings.current.language_chinese
        HINDI -> Strings.current.language_hindi
        JAPANESE -> Strings.current.language_japanese
        ARABIC -> Strings.current.language_arabic
        FRENCH -> Strings.current.language_french
        GERMAN -> Strings.current.language_german
        PORTUGUESE -> Strings.current.language_portuguese
        TURKISH -> Strings.current.language_turkish
        THAI -> Strings.current.language_thai
        UKRAINIAN -> Strings.current.language_ukrainian
    }
}
