/*
 * Two ad formats, each mapped to a localized settings label on every title read.
 */
package ru.evvadex.wender.common.core.persits.preference.data

import ru.evvadex.wender.common.core.resource.Strings

enum class AdType {
    BANNER,
    INTERSTITIAL;

    val title get() = when (this) {
        BANNER -> Strings.current.settings_ad_type_banner
        INTERSTITIAL -> Strings.current.settings_ad_type_interstitial
    }
}
