/*
 * Handles the links screen: back navigation and copying one of three fixed links to the clipboard.
 * Each copy is followed by the same localized success message. Copy handlers need a ContextWrapper
 * from the caller, which is passed on to the clipboard helper.
 */
package ru.evvadex.wender.common.feature.main.presentation

import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.showMessage
import ru.evvadex.wender.common.core.presentation.state.BaseViewModel
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.util.ClipboardManager

/**
 * One constant per platform, each used by exactly one click handler below.
 */
private const val LINK_APPLE = "https://apps.apple.com/ru/app/wender/id6504717918"
private const val LINK_ANDROID = "https://play.google.com/store/apps/details?id=ru.evvadex.wffs"
private const val LINK_WINDOWS = "https://downloads.example/soft/win/wififilesender/Wender.exe"

class LinksViewModel : BaseViewModel() {

    /**
     * A single instance is created with the view model and reused by every copy handler.
     */
    private val clipboardManager = ClipboardManager()

    fun onBackClick() {
        navigateUp()
    }

    fun onAppleClick(contextWrapper: ContextWrapper) {
        clipboardManager.copyTextToClipboard(contextWrapper, LINK_APPLE)
        // The message appears right after the copy call, and this code checks no result from the
        // copy.
        showMessage(Strings.current.links_copied_successfully)
    }

    fun onAndroidClick(contextWrapper: ContextWrapper) {
        clipboardManager.copyTextToClipboard(contextWrapper, LINK_ANDROID)
        showMessage(Strings.current.links_copied_successfully)
    }

    fun onWindowsClick(contextWrapper: ContextWrapper) {
        clipboardManager.copyTextToClipboard(contextWrapper, LINK_WINDOWS)
        showMessage(Strings.current.links_copied_successfully)
    }
}
