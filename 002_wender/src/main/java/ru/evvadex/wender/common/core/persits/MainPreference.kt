/*
 * Keeps user preferences in one key-value Settings store. Each getter reads one key and returns a
 * fixed default when that key was never written, and each setter writes the same key back. Enum
 * options are saved by constant name and parsed with valueOf. Language is also mirrored into a
 * StateFlow for observers, but that flow reflects the stored value only after getLanguage or
 * setLanguage has run.
 */
package ru.evvadex.wender.common.core.persits

import com.russhwolf.settings.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.persits.data.DarkModeSettings
import ru.evvadex.wender.common.core.persits.preference.data.ActionType
import ru.evvadex.wender.common.core.persits.preference.data.AdType
import ru.evvadex.wender.common.core.persits.preference.data.Language
import ru.evvadex.wender.common.core.util.DeviceUtils

/**
 * These are storage keys; changing any of these strings leaves values saved under the old key
 * unread.
 */
private const val AD_CLICK_TIME = "ad_click_time"
private const val BATTERY_OPTIMIZATION_TIME = "battery_optimization_time"
private const val USE_DOCUMENTS_DIRECTORY = "use_documents_directory"
private const val PATH_FOR_RECEIVED_FILES = "path_for_received_files"
private const val CREATE_DIRECTORY_FOR_EVERY_RECEIVING = "create_directory_for_every_receiving"
private const val LICENSE_CHECKOUT_RESULT = "license_checkout_result"
private const val IS_DARK_MODE_ENABLED = "is_dark_mode_enabled"
private const val SHOULD_SHOW_START_UP_MENU = "should_show_start_up_menu"
private const val SHOULD_OPEN_FILE_ON_RECEIVE = "should_open_file_on_receive"
private const val IS_DYNAMIC_COLORS_ENABLED = "is_dynamic_colors_enabled"
private const val SHOW_SPLASH = "show_splash"
private const val USE_FIRST_FOUND_DEVICE = "use_first_found_device"
private const val SHOW_IP_INFO_BEFORE_SEND = "show_ip_info_before_send"
private const val DEFAULT_ACTION_TYPE = "default_action_type"
private const val AD_TYPE = "ad_type"
private const val DEVICE_NAME = "device_name2"
private const val LANGUAGE = "language"
private const val IS_LINKS_SCREEN_SHOWN = "is_links_screen_shown"

object MainPreference {
    /**
     * This is the single store shared by every accessor in this object.
     */
    private val settings = Settings()

    /**
     * An unset value reads as 0, and the same applies to the battery-optimization time below.
     */
    fun getAdClickTime(): Long = settings.getLongOrNull(AD_CLICK_TIME) ?: 0

    fun setAdClickTime(adClickTime: Long) {
        settings.putLong(AD_CLICK_TIME, adClickTime)
    }

    fun getSuggestBatteryOptimizationTime(): Long = settings.getLongOrNull(BATTERY_OPTIMIZATION_TIME) ?: 0

    fun setSuggestBatteryOptimizationTime(time: Long) {
        settings.putLong(BATTERY_OPTIMIZATION_TIME, time)
    }

    /**
     * Unlike the other flags, this returns Boolean? with no default, so null means the choice was
     * never stored.
     */
    fun useDocumentsDirectory() = settings.getBooleanOrNull(USE_DOCUMENTS_DIRECTORY)

    fun setUseDocumentsDirectory(isEnabled: Boolean) {
        settings.putBoolean(USE_DOCUMENTS_DIRECTORY, isEnabled)
    }

    /**
     * Turns the stored raw string back into a Path; null means no folder has been saved. Both
     * branches read the same key in the same way.
     */
    fun getPathForReceivedFiles(): Path? =
        if (DeviceUtils.isMacOS()) {
            settings.getStringOrNull(PATH_FOR_RECEIVED_FILES)?.toPath()
        } else {
            settings.getStringOrNull(PATH_FOR_RECEIVED_FILES)?.toPath()
        }

    fun setPathForReceivedFiles(path: Path) {
        // Only path.raw is persisted, so reading it back rebuilds the Path from that string.
        settings.putString(PATH_FOR_RECEIVED_FILES, path.raw)
    }

    /**
     * Defaults to true, so with nothing stored each receive gets its own directory.
     */
    fun shouldCreateDirectoryForEveryReceiving() =
        settings.getBooleanOrNull(CREATE_DIRECTORY_FOR_EVERY_RECEIVING) ?: true

    fun setCreateDirectoryForEveryReceiving(isEnabled: Boolean) {
        settings.putBoolean(CREATE_DIRECTORY_FOR_EVERY_RECEIVING, isEnabled)
    }

    /**
     * Unset reads as SYSTEM. valueOf throws IllegalArgumentException if the stored text matches no
     * DarkModeSettings constant, for example after a constant is renamed.
     */
    fun getDarkMode(): DarkModeSettings = settings.getStringOrNull(IS_DARK_MODE_ENABLED)
        ?.let {
            DarkModeSettings.valueOf(it)
        }
        ?: DarkModeSettings.SYSTEM

    fun setDarkMode(mode: DarkModeSettings) {
        settings.putString(IS_DARK_MODE_ENABLED, mode.name)
    }

    /**
     * Boolean defaults differ per option. The start-up menu, dynamic colors, first-found device
     * and links screen default to false; open-on-receive, splash and IP info default to true.
     */
    fun isShouldShowStartUpMenu() = settings.getBooleanOrNull(SHOULD_SHOW_START_UP_MENU) ?: false

    fun setShouldShowStartUpMenu(isEnabled: Boolean) {
        settings.putBoolean(SHOULD_SHOW_START_UP_MENU, isEnabled)
    }

    fun isCheckedOpenFile() = settings.getBooleanOrNull(SHOULD_OPEN_FILE_ON_RECEIVE) ?: true

    fun setCheckedOpenFile(isEnabled: Boolean) {
        settings.putBoolean(SHOULD_OPEN_FILE_ON_RECEIVE, isEnabled)
    }

    fun isDynamicColorEnabled() = settings.getBooleanOrNull(IS_DYNAMIC_COLORS_ENABLED) ?: false

    fun setDynamicColor(isEnabled: Boolean) {
        settings.putBoolean(IS_DYNAMIC_COLORS_ENABLED, isEnabled)
    }

    fun showSplash() = settings.getBooleanOrNull(SHOW_SPLASH) ?: true

    fun setShowSplash(show: Boolean) {
        settings.putBoolean(SHOW_SPLASH, show)
    }

    fun useFirstFoundDevice() = settings.getBooleanOrNull(USE_FIRST_FOUND_DEVICE) ?: false

    fun setUseFirstFoundDevice(show: Boolean) {
        settings.putBoolean(USE_FIRST_FOUND_DEVICE, show)
    }

    fun showIpInfoBeforeSend() = settings.getBooleanOrNull(SHOW_IP_INFO_BEFORE_SEND) ?: true

    fun setShowIpInfoBeforeSend(show: Boolean) {
        settings.putBoolean(SHOW_IP_INFO_BEFORE_SEND, show)
    }

    /**
     * Unset reads as ASK; parsing follows the same valueOf rule as dark mode.
     */
    fun getDefaultActionType(): ActionType = settings.getStringOrNull(DEFAULT_ACTION_TYPE)
        ?.let {
            ActionType.valueOf(it)
        }
        ?: ActionType.ASK

    fun setDefaultActionType(type: ActionType) {
        settings.putString(DEFAULT_ACTION_TYPE, type.name)
    }

    /**
     * Unset reads as INTERSTITIAL, with the same valueOf parsing rule.
     */
    fun getAdType(): AdType = settings.getStringOrNull(AD_TYPE)
        ?.let {
            AdType.valueOf(it)
        }
        ?: AdType.INTERSTITIAL

    fun setAdType(type: AdType) {
        settings.putString(AD_TYPE, type.name)
    }

    // first - is success, second - reason if not success
    fun getLicenseCheckoutResult(): Pair<Boolean, Int> {
        // One Int encodes both parts: 0 means allowed and any other value is the failure reason.
        // So an unset key reads as (true, 0), and a stored 3 reads as (false, 3).
        val reason = settings.getIntOrNull(LICENSE_CHECKOUT_RESULT) ?: 0
        return (reason == 0) to reason
    }

    fun setLicenseCheckoutResult(isAllowed: Boolean, reason: Int) {
        // Success is stored as 0 and the passed reason is dropped, so (true, 5) reads back as
        // (true, 0).
        val result = if (isAllowed) {
            0
        } else {
            reason
        }
        settings.putInt(LICENSE_CHECKOUT_RESULT, result)
    }

    fun setDeviceName(name: String) {
        settings.putString(DEVICE_NAME, name)
    }

    /**
     * Returns null when no name has been saved under this key.
     */
    fun getDeviceName(): String? = settings.getStringOrNull(DEVICE_NAME)

    /**
     * Starts at SYSTEM whatever is in storage, so collectors see the saved language only after
     * getLanguage or setLanguage has been called.
     */
    private val languageState = MutableStateFlow(Language.SYSTEM)
    /**
     * Delegates to languageState.value, so an assignment emits to observers; StateFlow skips a
     * value equal to the current one.
     */
    private var languageFlowValue by languageState::value

    fun getLanguage(): Language {
        val savedLanguage = settings.getStringOrNull(LANGUAGE)
            ?.let { Language.valueOf(it) }
            ?: Language.SYSTEM
        // Reading also pushes the saved value into the flow, which brings observers in line with
        // storage.
        languageFlowValue = savedLanguage
        return savedLanguage
    }

    fun setLanguage(language: Language) {
        // Persists first and then emits, so an observer reacting to the new value finds it already
        // in storage.
        settings.putString(LANGUAGE, language.name)
        languageFlowValue = language
    }

    /**
     * Returns the mutable flow itself, so a caller could set its value without writing to storage.
     */
    fun observeLanguage(): MutableStateFlow<Language> = languageState

    fun isLinksScreenShown() = settings.getBooleanOrNull(IS_LINKS_SCREEN_SHOWN) ?: false

    fun setLinksScreenShown(isShown: Boolean) = settings.putBoolean(IS_LINKS_SCREEN_SHOWN, isShown)
}
