/*
 * Seeds showSplash from MainPreference and runs one-time device and storage setup in
 * viewModelScope when created.
 */
package ru.evvadex.wender.common.feature.main.presentation

import kotlinx.coroutines.launch
import moe.tlaster.precompose.viewmodel.viewModelScope
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.Platform
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.util.DeviceUtils

class MainScreenViewModel(contextWrapper: ContextWrapper, private val appEnv: AppEnv) :
    StatefulViewModel<MainScreenState>(
        initialState = MainScreenState(showSplash = MainPreference.showSplash()),
    ) {

    init {
        // The steps run in sequence in one coroutine, so the device name is set before the path
        // checks.
        viewModelScope.launch {
            DeviceUtils.initDeviceName(contextWrapper)
            if (MainPreference.getPathForReceivedFiles() == null) {
                // A null default path stores nothing, so the saved path stays null.
                DeviceUtils.getDefaultPath()?.let {
                    MainPreference.setPathForReceivedFiles(it)
                }
            }
            // Only Android 29 or higher sets the flag, and other cases leave it unchanged.
            if (appEnv.platform == Platform.Android && appEnv.osVersion >= 29f) {
                MainPreference.setUseDocumentsDirectory(true)
            }
        }
    }

}
