/*
 * Describes the environment the app runs in and defines shared network constants for multicast.
 * AppEnv collects platform, OS, app version, optional dynamic color schemes, locale, installer, ad
 * helper and flavor.
 */
package ru.evvadex.wender.common

import androidx.compose.material3.ColorScheme

import ru.evvadex.wender.BuildKonfig
import ru.evvadex.wender.common.core.ui.ad.AdHelper
import ru.evvadex.wender.common.core.ui.ad.EmptyAdHelper

/**
 * Inferred as a Double, so any comparison against it is a floating-point comparison.
 */
const val WENDER_PROTOCOL_VERSION = 4.0
const val WENDER_MULTICAST_IP = "239.123.126.129"
const val WENDER_PORT = 2904
const val WENDER_MULTICAST_PREFIX = "WiFiFileSender"

/**
 * Only platform, osName, osVersion, adHelper and flavor must be given; the version fields default
 * to BuildKonfig and the rest to null.
 */
data class AppEnv(
    val platform: Platform,
    val osName: String,
    val osVersion: Float,
    val appVersionCode: Int = BuildKonfig.versionCode,
    val appVersionName: String = BuildKonfig.versionName,
    val darkDynamicColorScheme: ColorScheme? = null,
    val lightDynamicColorScheme: ColorScheme? = null,
    val localeCountry: String? = null,
    val installer: String? = null,
    val adHelper: AdHelper,
    val flavor: Flavor
){
    companion object {
        /**
         * Fixed default: Android 14, no dynamic colors, locale or installer, EmptyAdHelper and the
         * Free flavor.
         */
        val EMPTY = AppEnv(
            platform = Platform.Android,
            osName = "Android",
            osVersion = 14f,
            appVersionCode = BuildKonfig.versionCode,
            appVersionName = BuildKonfig.versionName,
            darkDynamicColorScheme = null,
            lightDynamicColorScheme = null,
            adHelper = EmptyAdHelper,
            flavor = Flavor.Free
        )
    }
}
