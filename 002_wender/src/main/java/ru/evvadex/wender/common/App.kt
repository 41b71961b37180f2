/*
 * Starts and draws the program. initApp must run before App: it starts Koin once with the main and
 * platform modules and loads the texts of the saved language. On first composition App registers
 * callbacks through which the platform reports a license check result and hands in files. It then
 * draws the main screen inside PreCompose, a layout direction taken from the observed language,
 * and the theme. The theme reads the two top-level states during composition, so writing either
 * one redraws it.
 */
package ru.evvadex.wender.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalLayoutDirection
import moe.tlaster.precompose.PreComposeApp
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import ru.evvadex.wender.common.core.multiplatform.ActivityWrapper
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.multiplatform.wrapper.PlatformFactory
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.persits.data.DarkModeSettings
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.theme.WenderTheme
import ru.evvadex.wender.common.feature.choose.data.FileSource
import ru.evvadex.wender.common.feature.choose.data.FilesListInMemoryStorage
import ru.evvadex.wender.common.feature.main.presentation.MainScreen

/**
 * The theme settings; Settings writes them and the theme follows at once.
 */
val darkModeState: MutableState<DarkModeSettings> = mutableStateOf(MainPreference.getDarkMode())
/**
 * Both states take their values from MainPreference only once, when the file's top-level values
 * are first initialised; after that they change only when something writes to them.
 */
val isDynamicColorsEnabledState: MutableState<Boolean> = mutableStateOf(MainPreference.isDynamicColorEnabled())

/**
 * Starts Koin once and loads the texts of the chosen language.
 */
fun initApp(appEnv: AppEnv, platformFactory: PlatformFactory, contextWrapper: ContextWrapper) {
    // startKoin throws when Koin is already running, so this check lets initApp be called again;
    // the modules from the first call then stay in use and any later arguments are ignored.
    if (GlobalContext.getOrNull() == null) {
        startKoin { modules(MainModule(contextWrapper, appEnv), PlatformModule(platformFactory)) }
    }
    // Runs on every call, even when Koin was already running, so the texts match the language
    // saved at that moment.
    Strings.update()
}

/**
 * The whole program: theme and language around the main screen. Files handed in by the platform
 * (command line, drag and drop) go to the send list.
 */
@Composable
fun App(
    appEnv: AppEnv,
    activityWrapper: ActivityWrapper,
    permissionResult: (callback: (isAllowed: Boolean, reason: Int) -> Unit) -> Unit,
    onNewIntent: (callback: (paths: List<String>, source: FileSource) -> Unit) -> Unit,
) {
    val language by MainPreference.observeLanguage().collectAsState()
    // Keyed on Unit, so these registrations happen once while App stays composed, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        appEnv.adHelper.init(activityWrapper)
        permissionResult { isAllowed, reason -> MainPreference.setLicenseCheckoutResult(isAllowed, reason) }
        onNewIntent { paths, source ->
            FilesListInMemoryStorage.add(paths.map { Path(it) }, source)
        }
    }
    PreComposeApp {
        CompositionLocalProvider(LocalLayoutDirection provides language.layoutDirection) {
            WenderTheme(appEnv, darkModeState.value, isDynamicColorsEnabledState.value) {
                MainScreen(appEnv)
            }
        }
    }
}
