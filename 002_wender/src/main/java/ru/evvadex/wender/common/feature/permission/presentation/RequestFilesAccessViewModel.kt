/*
 * Lets the user choose where received files go: either the documents directory or a folder picked
 * through the system. Toggling the option changes only screen state. onChoosePathClick either
 * saves the documents choice and closes, or raises showSystemFilesAccessRequest so the UI starts
 * the picker. The picker's result comes back through onPathChoose. Every close navigates up with
 * IS_PATH_PROVIDED.
 */
package ru.evvadex.wender.common.feature.permission.presentation

import io.github.aakira.napier.Napier
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.Platform
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.presentation.showError
import ru.evvadex.wender.common.core.presentation.showMessage
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.util.FilesAccessHelper

class RequestFilesAccessViewModel(appEnv: AppEnv) : StatefulViewModel<RequestFilesAccessScreenState>(
    initialState = RequestFilesAccessScreenState(
        isUseDocumentsDirectoryEnabled = appEnv.platform == Platform.Android && (MainPreference.useDocumentsDirectory()
            ?: true),
        showSystemFilesAccessRequest = false,
        path = MainPreference.getPathForReceivedFiles()
    )
) {

    fun onBackClick() {
        // A path counts as provided if a folder was saved earlier or the documents directory was
        // chosen. A null documents preference counts as not chosen.
        val isPathProvided = MainPreference.getPathForReceivedFiles() != null
                || MainPreference.useDocumentsDirectory() == true
        navigateUp(IS_PATH_PROVIDED to isPathProvided)
    }

    fun onUseDocumentsDirectoryClick() {
        updateState {
            copy(
                isUseDocumentsDirectoryEnabled = !isUseDocumentsDirectoryEnabled,
            )
        }
    }

    fun onChoosePathClick() {
        // The toggle's value is saved only here, on confirm. Toggling alone saves nothing.
        if (state.isUseDocumentsDirectoryEnabled) {
            MainPreference.setUseDocumentsDirectory(true)
            closeWithResult(true)
        } else {
            updateState {
                copy(
                    showSystemFilesAccessRequest = true,
                )
            }
        }
    }

    fun closeWithResult(isGranted: Boolean) {
        navigateUp(IS_PATH_PROVIDED to isGranted)
    }

    /**
     * Resets the flag so the system request is shown once for each onChoosePathClick.
     */
    fun onSystemFilesAccessRequest() {
        updateState {
            copy(
                showSystemFilesAccessRequest = false,
            )
        }
    }

    fun onPathChoose(contextWrapper: ContextWrapper, uri: Path?) {
        Napier.d("onPathChoose: $uri")
        if (uri == null) {
            showError(Strings.current.request_files_access_no_uri_error)
        } else {
            // Permissions are granted first and then checked. Only when access is confirmed is the
            // documents option switched off and the folder saved. On failure neither preference
            // changes and the screen stays open.
            FilesAccessHelper.grantPermissions(contextWrapper, uri)
            if (FilesAccessHelper.isAccessGranted(contextWrapper, uri)) {
                MainPreference.setUseDocumentsDirectory(false)
                MainPreference.setPathForReceivedFiles(uri)
                showMessage(Strings.current.request_files_access_success)
                closeWithResult(true)
            } else {
                showError(Strings.current.request_files_access_not_granted_error)
            }
        }
    }

    companion object {
        /**
         * Result key read by the caller. Its Boolean is true when a destination was set.
         */
        const val IS_PATH_PROVIDED = "is_path_provided"
    }
}
