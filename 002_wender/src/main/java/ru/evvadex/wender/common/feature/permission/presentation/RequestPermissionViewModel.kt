/*
 * Drives the request screen for a single permission. The button raises showPermissionDialog. The
 * system dialog's result either closes the screen or offers a trip to settings. After settings the
 * permission is checked again. Every close navigates up with the permission and whether it was
 * granted.
 */
package ru.evvadex.wender.common.feature.permission.presentation

import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.ui.permission.Permission
import ru.evvadex.wender.common.core.ui.permission.PermissionChecker
import ru.evvadex.wender.common.core.ui.permission.RequestPermissionResult

class RequestPermissionViewModel(private val permission: Permission) :
    StatefulViewModel<RequestPermissionScreenState>(
        initialState = RequestPermissionScreenState()
    ) {

    private val permissionChecker = PermissionChecker()

    fun onRequestButtonClick() {
        updateState {
            copy(
                showPermissionDialog = true
            )
        }
    }

    fun onSystemDialogResult(requestResult: RequestPermissionResult) {
        // GRANTED and DENIED close at once. Any other result keeps the screen open and raises
        // shouldShowSettingsDialog.
        when (requestResult) {
            RequestPermissionResult.GRANTED -> {
                closeWithResult(true)
            }

            RequestPermissionResult.DENIED -> {
                closeWithResult(false)
            }

            else -> {
                updateState {
                    copy(
                        shouldShowSettingsDialog = true
                    )
                }
            }
        }
    }

    fun closeWithResult(isGranted: Boolean) {
        navigateUp(
            PERMISSION to permission,
            IS_PERMISSION_GRANTED to isGranted
        )
    }

    /**
     * Only clears showSystemSettings, so settings open once per openSettings call. The screen
     * stays until onSettingsClose.
     */
    fun onOpenSettingsRequest() {
        updateState {
            copy(
                showSystemSettings = false
            )
        }
    }

    fun onSettingsClose(contextWrapper: ContextWrapper) {
        // Uses a fresh check rather than the dialog outcome, because the permission may have
        // changed in settings.
        closeWithResult(permissionChecker.hasPermission(contextWrapper, permission))
    }

    /**
     * Hides the permission dialog and asks the UI to open system settings.
     * shouldShowSettingsDialog is left unchanged.
     */
    fun openSettings() {
        updateState {
            copy(
                showPermissionDialog = false,
                showSystemSettings = true
            )
        }
    }

    companion object {
        /**
         * Keys for the navigation result read by the caller.
         */
        const val PERMISSION = "permission"
        const val IS_PERMISSION_GRANTED = "is_permission_granted"
    }
}
