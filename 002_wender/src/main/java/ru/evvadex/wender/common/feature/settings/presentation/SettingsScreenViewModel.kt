/*
 * Backs the settings screen by mirroring stored preferences in an immutable SettingScreenState,
 * which each handler replaces through updateState with a copy. Toggles and dropdown selections
 * write to MainPreference first and then copy the new value into state, so the stored value and
 * the shown value move together. Dark mode and dynamic colour also push the value into shared
 * app-wide state holders, and a language change reloads Strings. Dropdown expanded flags live only
 * in screen state and are never stored.
 */
package ru.evvadex.wender.common.feature.settings.presentation

import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.Platform
import ru.evvadex.wender.common.darkModeState
import ru.evvadex.wender.common.isDynamicColorsEnabledState
import ru.evvadex.wender.common.core.extension.isUri
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.persits.data.DarkModeSettings
import ru.evvadex.wender.common.core.persits.preference.data.ActionType
import ru.evvadex.wender.common.core.persits.preference.data.AdType
import ru.evvadex.wender.common.core.persits.preference.data.Language
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.util.FilesAccessHelper
import ru.evvadex.wender.common.feature.main.MainGraph

class SettingsScreenViewModel(
    private val appEnv: AppEnv,
) : StatefulViewModel<SettingScreenState>(
    initialState = SettingScreenState(),
) {

    /**
     * Rereads every stored setting so the screen reflects the current preferences; a path picked
     * after onChoosePathItemClick appears only once this runs again. Dropdown expanded flags are
     * left as they are.
     */
    fun onResume(
        contextWrapper: ContextWrapper
    ) = updateState {
        copy(
            pathForReceivedFiles = getPathForReceivedFiles(contextWrapper),
            createDirectoryForEveryReceiving = MainPreference.shouldCreateDirectoryForEveryReceiving(),
            darkModeSettings = MainPreference.getDarkMode(),
            languageSettings = MainPreference.getLanguage(),
            isDynamicColorEnabled = MainPreference.isDynamicColorEnabled(),
            shouldShowStartUpMenu = MainPreference.isShouldShowStartUpMenu(),
            isOpenFileChecked = MainPreference.isCheckedOpenFile(),
            showSplash = MainPreference.showSplash(),
            useFirstFoundDevice = MainPreference.useFirstFoundDevice(),
            showIpInfoBeforeSend = MainPreference.showIpInfoBeforeSend(),
            defaultActionSettings = MainPreference.getDefaultActionType(),
            adSettings = MainPreference.getAdType(),
        )
    }

    /**
     * On iOS a fixed folder name is shown without consulting FilesAccessHelper. Elsewhere, a
     * stored path that is a URI is resolved to an absolute path through the context, and any other
     * value is shown raw; with no stored path the result is null.
     */
    private fun getPathForReceivedFiles(
        contextWrapper: ContextWrapper,
    ) = if (appEnv.platform == Platform.Ios) {
        "Wender"
    } else {
        FilesAccessHelper.getPathForReceivedFiles()?.let { path ->
            if (path.raw.isUri()) {
                path.getAbsolutePath(contextWrapper)
            } else {
                path.raw
            }
        }
    }

    fun onBackClick() = navigateUp()

    /**
     * These flags are never stored, so reopening the screen starts with them as
     * SettingScreenState's defaults.
     */
    fun onDarkModeDropdownOpenRequest() = updateState { copy(isDarkModeDropdownExpanded = true) }
    fun onDarkModeDropdownDismissRequest() = updateState { copy(isDarkModeDropdownExpanded = false) }

    fun onLanguageDropdownOpenRequest() = updateState { copy(isLanguageDropdownExpanded = true) }
    fun onLanguageDropdownDismissRequest() = updateState { copy(isLanguageDropdownExpanded = false) }

    fun onChoosePathItemClick() = with(MainGraph) { navigateToRequestFilesAccess() }
    /**
     * The new value is the negation of the current state rather than a fresh preference read, so
     * it relies on onResume having aligned state with MainPreference; the preference is written
     * before the state changes.
     */
    fun onCreateDirectoryForEveryReceivingItemClick() {
        val newCreateDirectoryForEveryReceiving = !state.createDirectoryForEveryReceiving
        MainPreference.setCreateDirectoryForEveryReceiving(newCreateDirectoryForEveryReceiving)

        updateState { copy(createDirectoryForEveryReceiving = newCreateDirectoryForEveryReceiving) }
    }

    /**
     * The position indexes DarkModeSettings.entries in declaration order, so a position outside
     * the list throws. The shown value is read back from MainPreference rather than taken from the
     * entry directly.
     */
    fun onDarkModeDropdownItemSelect(position: Int) {
        MainPreference.setDarkMode(DarkModeSettings.entries[position])

        updateState {
            copy(
                darkModeSettings = MainPreference.getDarkMode(),
                isDarkModeDropdownExpanded = false,
            )
        }
        // Updating the shared holder lets the app theme follow the choice, not only this screen.
        darkModeState.value = DarkModeSettings.entries[position]
    }

    /**
     * The position maps to Language.entries in declaration order, and an out-of-range value
     * throws.
     */
    fun onLanguageDropdownItemSelect(position: Int) {
        MainPreference.setLanguage(Language.entries[position])

        updateState {
            copy(
                languageSettings = MainPreference.getLanguage(),
                isLanguageDropdownExpanded = false,
            )
        }
        // Runs after the new language is stored, so the reloaded texts use it.
        Strings.update()
    }

    fun onShouldShowStartUpMenuItemClick() {
        val newShouldShowStartUpMenu = !state.shouldShowStartUpMenu
        MainPreference.setShouldShowStartUpMenu(newShouldShowStartUpMenu)
        updateState { copy(shouldShowStartUpMenu = newShouldShowStartUpMenu) }
    }

    fun onOpenFileItemClick() {
        val newOpenFileChecked = !state.isOpenFileChecked
        MainPreference.setCheckedOpenFile(newOpenFileChecked)
        updateState { copy(isOpenFileChecked = newOpenFileChecked) }
    }

    /**
     * The same toggle pattern, plus a write to the app-wide dynamic-colour state after the screen
     * state changes.
     */
    fun onDynamicColorItemClick() {
        val isDynamicColorEnabled = !state.isDynamicColorEnabled
        MainPreference.setDynamicColor(isDynamicColorEnabled)

        updateState { copy(isDynamicColorEnabled = isDynamicColorEnabled) }
        isDynamicColorsEnabledState.value = isDynamicColorEnabled
    }

    fun onShowSplashItemClick() {
        val newSplashShow = !state.showSplash
        MainPreference.setShowSplash(newSplashShow)
        updateState { copy(showSplash = newSplashShow) }
    }

    fun onUseFirstFoundDeviceClick() {
        val newUseFirstFoundDevice = !state.useFirstFoundDevice
        MainPreference.setUseFirstFoundDevice(newUseFirstFoundDevice)
        updateState { copy(useFirstFoundDevice = newUseFirstFoundDevice) }
    }

    fun onShowIpInfoBeforeSendClick() {
        val newShowIpInfoBeforeSend = !state.showIpInfoBeforeSend
        MainPreference.setShowIpInfoBeforeSend(newShowIpInfoBeforeSend)
        updateState { copy(showIpInfoBeforeSend = newShowIpInfoBeforeSend) }
    }

    fun onDefaultActionTypeDropdownOpenRequest() {
        updateState { copy(isDefaultActionTypeDropdownExpanded = true) }
    }

    /**
     * Unlike the dark-mode and language handlers, this collapses the dropdown through the separate
     * dismiss method, so state is updated twice. The position maps to ActionType.entries and
     * throws when out of range.
     */
    fun onDefaultActionTypeDropdownItemSelect(position: Int) {
        MainPreference.setDefaultActionType(ActionType.entries[position])
        updateState {
            copy(
                defaultActionSettings = MainPreference.getDefaultActionType(),
            )
        }
        onDefaultActionTypeDropdownDismissRequest()
    }

    fun onDefaultActionTypeDropdownDismissRequest() {
        updateState { copy(isDefaultActionTypeDropdownExpanded = false) }
    }

    fun onAdTypeDropdownOpenRequest() {
        updateState { copy(isAdTypeDropdownExpanded = true) }
    }

    /**
     * Follows the default-action flow: the position maps to AdType.entries, the value is stored
     * and read back, and the dropdown is then closed by the dismiss method.
     */
    fun onAdTypeDropdownItemSelect(position: Int) {
        MainPreference.setAdType(AdType.entries[position])
        updateState {
            copy(
                adSettings = MainPreference.getAdType(),
            )
        }
        onAdTypeDropdownDismissRequest()
    }

    fun onAdTypeDropdownDismissRequest() {
        updateState { copy(isAdTypeDropdownExpanded = false) }
    }
}
