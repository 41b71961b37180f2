/*
 * Builds the settings screen and wires every control to a settings view model. SettingScreen
 * obtains the view model, turns its state flow into Compose state, forwards its events to
 * navigation and the snackbar, and asks it to refresh whenever the screen becomes active.
 * SettingScreenContent and FastLaunchSettings only lay out rows from that state and pass user
 * actions back as callbacks, so the view model owns every value, including which dropdown is open.
 * DropDownItem, CheckboxItem and ChoosePathItem share one layout: a padded, clickable row with a
 * title over a description.
 */
package ru.evvadex.wender.common.feature.settings.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.lifecycle.Lifecycle
import moe.tlaster.precompose.navigation.Navigator

import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.Flavor
import ru.evvadex.wender.common.Platform
import ru.evvadex.wender.common.core.data.AndroidSdk
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.persits.data.DarkModeSettings
import ru.evvadex.wender.common.core.persits.preference.data.ActionType
import ru.evvadex.wender.common.core.persits.preference.data.AdType
import ru.evvadex.wender.common.core.persits.preference.data.Language
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.presentation.OnLifecycleEvent
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.theme.SetStatusBarIconsUntilExit
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.view.Checkbox
import ru.evvadex.wender.common.core.ui.view.DropdownMenu
import ru.evvadex.wender.common.core.ui.view.TitledToolbar
import ru.evvadex.wender.common.core.util.DeviceUtils

/**
 * Entry composable that holds the view model and lifecycle hooks, so the content below stays
 * stateless and is driven only by its parameters.
 */
@Composable
fun SettingScreen(
    navigator: Navigator,
    appEnv: AppEnv,
    snackBarHostState: SnackbarHostState,
) {
    // Resolved through Koin and scoped by precompose, so the same instance and its state survive
    // recompositions of this screen.
    val viewModel: SettingsScreenViewModel = koinViewModel()
    // Every change in the view model's state flow recomposes the content; nothing on this screen
    // keeps state of its own.
    val state by viewModel.stateFlow.collectAsState()
    // Captured here so the lifecycle callback below can hand the platform context to the view
    // model without reading it outside composition.
    val contextWrapper = contextWrapper()

    // Events from the view model, such as the result of the back click, reach the navigator or the
    // snackbar through this observer, not through return values.
    ObserveEvents(
        navController = navigator,
        snackBarHostState = snackBarHostState,
        events = viewModel.events,
    )
    SetStatusBarIconsUntilExit(false)
    // Runs on every switch to Active, not only the first, so the view model reloads its values
    // each time the user comes back to the screen, for example after picking a folder elsewhere.
    OnLifecycleEvent("SettingScreen") { lifecycleState ->
        if (lifecycleState == Lifecycle.State.Active) viewModel.onResume(contextWrapper)
    }
    // Each callback is a method reference to the view model, so a click becomes one view model
    // call and the new state comes back through the collected flow.
    SettingScreenContent(
        state = state,
        appEnv = appEnv,
        onBackClick = viewModel::onBackClick,
        onDarkModeDropdownItemSelect = viewModel::onDarkModeDropdownItemSelect,
        onDarkModeDropdownOpenRequest = viewModel::onDarkModeDropdownOpenRequest,
        onDarkModeDropdownDismissRequest = viewModel::onDarkModeDropdownDismissRequest,
        onLanguageDropdownItemSelect = viewModel::onLanguageDropdownItemSelect,
        onLanguageDropdownOpenRequest = viewModel::onLanguageDropdownOpenRequest,
        onLanguageDropdownDismissRequest = viewModel::onLanguageDropdownDismissRequest,
        onShouldShowStartUpMenuItemClick = viewModel::onShouldShowStartUpMenuItemClick,
        onOpenFileItemClick = viewModel::onOpenFileItemClick,
        onDynamicColorItemClick = viewModel::onDynamicColorItemClick,
        onChoosePathItemClick = viewModel::onChoosePathItemClick,
        onCreateDirectoryForEveryReceivingItemClick = viewModel::onCreateDirectoryForEveryReceivingItemClick,
        onShowSplashItemClick = viewModel::onShowSplashItemClick,
        onUseFirstFoundDeviceClick = viewModel::onUseFirstFoundDeviceClick,
        onShowIpInfoBeforeSendClick = viewModel::onShowIpInfoBeforeSendClick,
        onDefaultActionTypeDropdownOpenRequest = viewModel::onDefaultActionTypeDropdownOpenRequest,
        onDefaultActionTypeDropdownItemSelect = viewModel::onDefaultActionTypeDropdownItemSelect,
        onDefaultActionTypeDropdownDismissRequest = viewModel::onDefaultActionTypeDropdownDismissRequest,
        onAdTypeDropdownOpenRequest = viewModel::onAdTypeDropdownOpenRequest,
        onAdTypeDropdownItemSelect = viewModel::onAdTypeDropdownItemSelect,
        onAdTypeDropdownDismissRequest = viewModel::onAdTypeDropdownDismissRequest,
    )
}

/**
 * Stateless layout of the whole screen; expanded flags, checkbox values and the chosen path all
 * come from state, and the caller decides what each click changes.
 */
@Composable
private fun SettingScreenContent(
    state: SettingScreenState,
    appEnv: AppEnv,
    onBackClick: () -> Unit,
    onDarkModeDropdownItemSelect: (Int) -> Unit,
    onDarkModeDropdownOpenRequest: () -> Unit,
    onDarkModeDropdownDismissRequest: () -> Unit,
    onLanguageDropdownItemSelect: (Int) -> Unit,
    onLanguageDropdownOpenRequest: () -> Unit,
    onLanguageDropdownDismissRequest: () -> Unit,
    onShouldShowStartUpMenuItemClick: () -> Unit,
    onOpenFileItemClick: () -> Unit,
    onDynamicColorItemClick: () -> Unit,
    onChoosePathItemClick: () -> Unit,
    onCreateDirectoryForEveryReceivingItemClick: () -> Unit,
    onShowSplashItemClick: () -> Unit,
    onUseFirstFoundDeviceClick: () -> Unit,
    onShowIpInfoBeforeSendClick: () -> Unit,
    onDefaultActionTypeDropdownOpenRequest: () -> Unit,
    onDefaultActionTypeDropdownItemSelect: (Int) -> Unit,
    onDefaultActionTypeDropdownDismissRequest: () -> Unit,
    onAdTypeDropdownOpenRequest: () -> Unit,
    onAdTypeDropdownItemSelect: (Int) -> Unit,
    onAdTypeDropdownDismissRequest: () -> Unit,
) {
    // The outer column keeps the toolbar fixed while the inner column scrolls, and the
    // navigation-bar padding stops the last rows from sitting under the system bar.
    Column(modifier = Modifier.multiplatformNavigationBarsPadding()) {
        TitledToolbar(
            title = Strings.current.settings_title,
            navigationIcon = WenderIcon.back,
            onNavigationClick = onBackClick,
        )
        // Scrolling is applied only to the rows under the toolbar, so long lists of settings stay
        // reachable on small screens.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
        ) {
            Spacer(Modifier.height(12.dp))
            // When no path has been chosen yet (null), the row shows the description string
            // instead, so the row never renders empty.
            ChoosePathItem(
                platform = appEnv.platform,
                title = Strings.current.settings_choose_path_title,
                text = state.pathForReceivedFiles
                    ?: Strings.current.settings_choose_path_description,
                onClick = onChoosePathItemClick
            )
            CheckboxItem(
                state = state.createDirectoryForEveryReceiving,
                title = Strings.current.settings_create_directory_for_every_receiving_title,
                text = Strings.current.settings_create_directory_for_every_receiving_description,
                onClick = onCreateDirectoryForEveryReceivingItemClick
            )
            HorizontalDivider(Modifier.padding(horizontal = 32.dp))
            // The dropdown lists every DarkModeSettings entry in declaration order, and the row
            // text shows the title of the mode currently held in state.
            DropDownItem(
                title = Strings.current.settings_dark_mode_title,
                text = state.darkModeSettings.title,
                items = DarkModeSettings.entries.map { it.title }.toTypedArray(),
                isExpanded = state.isDarkModeDropdownExpanded,
                onOpenDropdownRequest = onDarkModeDropdownOpenRequest,
                onSelect = onDarkModeDropdownItemSelect,
                onDismissRequest = onDarkModeDropdownDismissRequest,
            )
            HorizontalDivider(Modifier.padding(horizontal = 32.dp))
            // Only on Android at the SNOW_CONE code or above; otherwise the dynamic-colour row and
            // its divider are left out entirely.
            if (appEnv.platform == Platform.Android && appEnv.osVersion.toInt() >= AndroidSdk.SNOW_CONE.code) {
                CheckboxItem(
                    state.isDynamicColorEnabled,
                    title = Strings.current.settings_dynamic_colors_title,
                    text = Strings.current.settings_dynamic_colors_description,
                    onClick = onDynamicColorItemClick
                )
                HorizontalDivider(Modifier.padding(horizontal = 32.dp))
            }
            // The quick-launch options are split into their own composable and emit their rows
            // directly into this scrolling column.
            FastLaunchSettings(
                state = state,
                appEnv = appEnv,
                onShowSplashItemClick = onShowSplashItemClick,
                onUseFirstFoundDeviceClick = onUseFirstFoundDeviceClick,
                onShowIpInfoBeforeSendClick = onShowIpInfoBeforeSendClick,
                onDefaultActionTypeDropdownOpenRequest = onDefaultActionTypeDropdownOpenRequest,
                onDefaultActionTypeDropdownItemSelect = onDefaultActionTypeDropdownItemSelect,
                onDefaultActionTypeDropdownDismissRequest = onDefaultActionTypeDropdownDismissRequest,
                onAdTypeDropdownOpenRequest = onAdTypeDropdownOpenRequest,
                onAdTypeDropdownItemSelect = onAdTypeDropdownItemSelect,
                onAdTypeDropdownDismissRequest = onAdTypeDropdownDismissRequest,
            )
            HorizontalDivider(Modifier.padding(horizontal = 32.dp))
            // The language list comes from Language.entries, so adding an entry there adds it to
            // this menu with no change here.
            DropDownItem(
                title = Strings.current.settings_language_title,
                text = state.languageSettings.title,
                items = Language.entries.map { it.title }.toTypedArray(),
                isExpanded = state.isLanguageDropdownExpanded,
                onOpenDropdownRequest = onLanguageDropdownOpenRequest,
                onSelect = onLanguageDropdownItemSelect,
                onDismissRequest = onLanguageDropdownDismissRequest,
            )
        }
    }
}

/**
 * Rows that control start-up behaviour; it lays out no container of its own, so its rows stack in
 * the caller's column in the order written.
 */
@Composable
private fun FastLaunchSettings(
    state: SettingScreenState,
    appEnv: AppEnv,
    onShowSplashItemClick: () -> Unit,
    onUseFirstFoundDeviceClick: () -> Unit,
    onShowIpInfoBeforeSendClick: () -> Unit,
    onDefaultActionTypeDropdownOpenRequest: () -> Unit,
    onDefaultActionTypeDropdownItemSelect: (Int) -> Unit,
    onDefaultActionTypeDropdownDismissRequest: () -> Unit,
    onAdTypeDropdownOpenRequest: () -> Unit,
    onAdTypeDropdownItemSelect: (Int) -> Unit,
    onAdTypeDropdownDismissRequest: () -> Unit,
) {
    CheckboxItem(
        state.showSplash,
        title = Strings.current.settings_show_splash_title,
        text = Strings.current.settings_show_splash_description,
        onClick = onShowSplashItemClick
    )
    // Works like the other dropdowns: the open flag lives in state and closes only when the view
    // model handles the select or dismiss callback.
    DropDownItem(
        title = Strings.current.settings_action_type,
        text = state.defaultActionSettings.title,
        items = ActionType.entries.map { it.title }.toTypedArray(),
        isExpanded = state.isDefaultActionTypeDropdownExpanded,
        onOpenDropdownRequest = onDefaultActionTypeDropdownOpenRequest,
        onSelect = onDefaultActionTypeDropdownItemSelect,
        onDismissRequest = onDefaultActionTypeDropdownDismissRequest,
    )
    CheckboxItem(
        state.useFirstFoundDevice,
        title = Strings.current.settings_use_first_found_device_title,
        text = Strings.current.settings_use_first_found_device_description,
        onClick = onUseFirstFoundDeviceClick
    )
    CheckboxItem(
        state.showIpInfoBeforeSend,
        title = Strings.current.settings_show_ip_info_before_send_title,
        text = Strings.current.settings_show_ip_info_before_send_description,
        onClick = onShowIpInfoBeforeSendClick
    )
    // Ad type choice is only offered in the free Android build, not on TVs
    if (appEnv.platform == Platform.Android && appEnv.flavor == Flavor.Free && !DeviceUtils.isTv(contextWrapper())) {
        DropDownItem(
            title = Strings.current.settings_ad_type,
            text = state.adSettings.title,
            items = AdType.entries.map { it.title }.toTypedArray(),
            isExpanded = state.isAdTypeDropdownExpanded,
            onOpenDropdownRequest = onAdTypeDropdownOpenRequest,
            onSelect = onAdTypeDropdownItemSelect,
            onDismissRequest = onAdTypeDropdownDismissRequest,
        )
    }
    // Closes this group with a divider, which also appears when the ad type row is left out.
    HorizontalDivider(Modifier.padding(horizontal = 32.dp))
}

/**
 * Generic settings row with a popup menu; the caller supplies both the item labels and the
 * expanded flag, so opening and closing are decided outside this composable.
 */
@Composable
private fun DropDownItem(
    title: String,
    text: String,
    items: Array<String>,
    isExpanded: Boolean,
    onOpenDropdownRequest: () -> Unit,
    onSelect: (Int) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The click handler comes before the padding so the whole padded area, not only the text,
    // opens the menu; the menu itself sits in the same Box so it anchors to this row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onOpenDropdownRequest() }
            .padding(horizontal = 32.dp)
            .padding(vertical = 16.dp)
    ) {
        Column {
            Text(
                text = title,
                color = LocalColors.current.inversePrimary,
                style = WenderTypography.titleSmall,
            )
            Text(
                text = text,
                color = LocalColors.current.onBackground,
                style = WenderTypography.bodySmall,
            )
        }
        // Only shown while isExpanded is true; a selection reports an Int to onSelect, and the
        // parent list is built from an enum's entries.
        DropdownMenu(
            items = items,
            expanded = isExpanded,
            onItemSelect = onSelect,
            onDismiss = onDismissRequest
        )
    }
}

/**
 * Settings row with a checkbox whose checked mark reflects state; clicking anywhere on the row
 * calls onClick, and the mark changes only after the view model updates state.
 */
@Composable
private fun CheckboxItem(
    state: Boolean,
    title: String,
    text: String,
    onClick: () -> Unit,
) {
    // As in DropDownItem, the click handler is placed before the padding so the touch target
    // covers the full padded row.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 32.dp)
            .padding(vertical = 16.dp),
    ) {
        // Weight 1 gives the text column all width left over after the checkbox, and the 9dp end
        // padding keeps long descriptions from touching the box.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 9.dp)
                .weight(1F)
        ) {
            Text(
                text = title,
                color = LocalColors.current.inversePrimary,
                style = WenderTypography.titleSmall,
            )
            Text(
                text = text,
                color = LocalColors.current.onBackground,
                style = WenderTypography.bodySmall,
            )
        }
        // Toggling is handled by the clickable row
        Checkbox(
            checked = state,
            onCheckedChange = {},
        )
    }
}

/**
 * Row that shows the folder for received files; it has no trailing control, only a title and the
 * current path or its hint.
 */
@Composable
private fun ChoosePathItem(
    platform: Platform,
    title: String,
    text: String,
    onClick: () -> Unit,
) {
    // Clicks are turned off on iOS, so there the row only shows the path and never calls onClick.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable(
                enabled = platform != Platform.Ios,
                onClick = onClick
            )
            .padding(horizontal = 32.dp)
            .padding(vertical = 16.dp),
    ) {
        // With no sibling in the row, weight 1 lets the text take the full row width, so long
        // paths wrap within the row.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1F)
        ) {
            Text(
                text = title,
                color = LocalColors.current.inversePrimary,
                style = WenderTypography.titleSmall,
            )
            Text(
                text = text,
                color = LocalColors.current.onBackground,
                style = WenderTypography.bodySmall,
            )
        }
    }
}
