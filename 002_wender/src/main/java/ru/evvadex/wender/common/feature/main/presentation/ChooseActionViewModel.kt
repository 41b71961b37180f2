/*
 * Home screen model that, on creation, decides whether to suppress the battery prompt, runs the
 * permission chain, may open the links screen once and may start the saved default transfer. It
 * listens for answers from the permission and folder-access screens. A grant re-runs the
 * permission chain, and a refusal raises the ask-again dialog. It also watches the shared file
 * list and shows a message when the count of non-picked files changes. Transfer clicks read the
 * shared ignoreBatteryOptimization flag. They first offer the battery dialog, then open the IP
 * screen, or for receiving without file access, the folder-access screen.
 */
package ru.evvadex.wender.common.feature.main.presentation

import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import moe.tlaster.precompose.viewmodel.viewModelScope
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.Platform
import ru.evvadex.wender.common.core.data.AndroidSdk
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.persits.preference.data.ActionType
import ru.evvadex.wender.common.core.presentation.finishActivity
import ru.evvadex.wender.common.core.presentation.observeScreenResults
import ru.evvadex.wender.common.core.presentation.showMessage
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.ad.AdDelegate
import ru.evvadex.wender.common.core.ui.permission.Permission
import ru.evvadex.wender.common.core.ui.permission.PermissionChecker
import ru.evvadex.wender.common.core.util.BatteryOptimizationHelper
import ru.evvadex.wender.common.core.util.DateTime
import ru.evvadex.wender.common.core.util.getCurrentTimeMillis
import ru.evvadex.wender.common.core.util.DeviceUtils
import ru.evvadex.wender.common.core.util.FilesAccessHelper
import ru.evvadex.wender.common.core.util.KmmString
import ru.evvadex.wender.common.feature.choose.data.FileSource
import ru.evvadex.wender.common.feature.choose.data.FilesListInMemoryStorage
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.main.MainGraph
import ru.evvadex.wender.common.feature.permission.presentation.RequestFilesAccessViewModel
import ru.evvadex.wender.common.feature.permission.presentation.RequestPermissionViewModel
import ru.evvadex.wender.common.feature.transfer.domain.ReceiveUseCase

class ChooseActionViewModel(contextWrapper: ContextWrapper, private val appEnv: AppEnv) : StatefulViewModel<ChooseActionState>(ChooseActionState()) {

    private val permissionChecker = PermissionChecker()
    val adDelegate = AdDelegate(contextWrapper, events)

    companion object {
        // Lives in the companion, so it outlasts one instance; a recreated screen seeing the same
        // count shows no repeated message.
        private var addedFilesCount = 0
    }

    init {
        val isTv = DeviceUtils.isTv(contextWrapper)
        // True when the battery dialog was offered less than one day ago; offered 10 hours ago
        // gives a difference below daysToMillis(1), so the prompt stays hidden.
        val isBatteryDialogSuggestedRecently = DateTime.getCurrentTimeMillis() - MainPreference.getSuggestBatteryOptimizationTime() < DateTime.daysToMillis(1)
        // Must be set before the default action below, because onTransferClick reads
        // state.ignoreBatteryOptimization to decide whether to show the battery dialog.
        updateState { copy(ignoreBatteryOptimization = isBatteryDialogSuggestedRecently || isTv) }
        requestPermissions(contextWrapper)
        // The flag is stored before navigating, so the links screen opens at most once per stored
        // preference, and never on TV.
        if (!isTv && !MainPreference.isLinksScreenShown()) {
            MainPreference.setLinksScreenShown(true)
            with(MainGraph) { navigateToLinks() }
        }
        // ASK waits for the user; SEND and RECEIVE start the transfer flow right away through the
        // same path as a click.
        when (MainPreference.getDefaultActionType()) {
            ActionType.ASK -> Unit
            ActionType.SEND -> onTransferClick(contextWrapper, TransferType.SEND)
            ActionType.RECEIVE -> onTransferClick(contextWrapper, TransferType.RECEIVE)
        }
        // Answers of the folder and permission screens that this screen opened.
        observeScreenResults()
            .onEach { results ->
                results[RequestFilesAccessViewModel.IS_PATH_PROVIDED]?.let { onPathProvided(contextWrapper, it as Boolean) }
                // Both keys are checked on every emission, so one result map can carry a folder
                // answer and a permission answer together.
                results[RequestPermissionViewModel.IS_PERMISSION_GRANTED]?.let { onPermissionResultReceived(contextWrapper, it as Boolean) }
            }
            .launchIn(viewModelScope)
        FilesListInMemoryStorage.observeFilesList()
            .onEach { list ->
                val addedFilesCount = list.filter { it.source != FileSource.PICK }.size
                // Example: three files with two from a non-PICK source gives 2; if the stored
                // count was 0, the message shows, and a later emission still counting 2 shows
                // nothing.
                if (addedFilesCount > 0 && Companion.addedFilesCount != addedFilesCount) {
                    Companion.addedFilesCount = addedFilesCount
                    // The message reports list.size, the whole list, not the filtered non-PICK
                    // count.
                    val msg = KmmString.format(Strings.current.choose_action_files_added, list.size)
                    showMessage(msg)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Asks for at most one permission per call: WRITE below TIRAMISU, POST_NOTIFICATIONS from
     * TIRAMISU up. Once the needed one is held, or the platform is not Android, it hides the
     * ask-again dialog and initializes receiving; a grant answer calls it again to continue.
     */
    fun requestPermissions(contextWrapper: ContextWrapper) {
        if (appEnv.platform == Platform.Android && appEnv.osVersion < AndroidSdk.TIRAMISU.code && !permissionChecker.hasPermission(contextWrapper, Permission.WRITE)) {
            with(MainGraph) { navigateToRequestPermission(Permission.WRITE) }
        } else if (appEnv.platform == Platform.Android && appEnv.osVersion >= AndroidSdk.TIRAMISU.code && !permissionChecker.hasPermission(contextWrapper, Permission.POST_NOTIFICATIONS)) {
            with(MainGraph) { navigateToRequestPermission(Permission.POST_NOTIFICATIONS) }
        } else {
            updateState { copy(showAskAgainDialog = false) }
            ReceiveUseCase.initialize()
        }
    }

    /**
     * iOS always passes; elsewhere receiving is allowed when the documents-directory option is on
     * or a stored receive path exists and access to it is granted.
     */
    private fun isAccessToFilesAllowed(contextWrapper: ContextWrapper): Boolean {
        if (appEnv.platform == Platform.Ios) return true
        val useDocumentsDirectory = MainPreference.useDocumentsDirectory()
        val pathForReceivedFiles = FilesAccessHelper.getPathForReceivedFiles()
        Napier.d("useDocumentsDirectory = ${useDocumentsDirectory};pathForReceivedFiles=${pathForReceivedFiles}")
        val isPathGranted = pathForReceivedFiles != null && FilesAccessHelper.isAccessGranted(contextWrapper, pathForReceivedFiles)
        return useDocumentsDirectory == true || isPathGranted
    }

    private fun onPathProvided(contextWrapper: ContextWrapper, isGranted: Boolean) {
        // A granted folder re-runs the permission chain rather than resuming the transfer, so the
        // user must click transfer again.
        if (isGranted) requestPermissions(contextWrapper) else updateState { copy(showAskAgainDialog = true) }
    }

    private fun onPermissionResultReceived(contextWrapper: ContextWrapper, isGranted: Boolean) {
        if (isGranted) {
            requestPermissions(contextWrapper)
        } else updateState { copy(showAskAgainDialog = true) }
    }

    /**
     * Setting ignoreBatteryOptimization keeps later transfer clicks in this instance from
     * reopening the dialog, whatever the system call does.
     */
    fun disableBatteryOptimization(contextWrapper: ContextWrapper) {
        updateState { copy(showBatteryOptimizationDialog = false, ignoreBatteryOptimization = true) }
        BatteryOptimizationHelper.disableBatteryOptimization(contextWrapper)
    }

    fun onBatteryOptimizationDialogDismiss() {
        updateState { copy(showBatteryOptimizationDialog = false, ignoreBatteryOptimization = true) }
    }

    fun exit() {
        finishActivity()
    }

    fun onSettingsClick() {
        with(MainGraph) { navigateToOptions() }
    }

    fun onHistoryClick() {
        with(MainGraph) { navigateToHistoryList() }
    }

    fun onHelpClick() {
        with(MainGraph) { navigateToHelpSheet() }
    }

    /**
     * When the app is not exempt and not told to ignore, only the offer time is saved and the
     * dialog shown; the transfer itself is not started, so a new instance within a day skips the
     * dialog.
     */
    fun onTransferClick(contextWrapper: ContextWrapper, type: TransferType) {
        if (!BatteryOptimizationHelper.isIgnoringBatteryOptimization(contextWrapper) && !state.ignoreBatteryOptimization) {
            MainPreference.setSuggestBatteryOptimizationTime(DateTime.getCurrentTimeMillis())
            updateState { copy(showBatteryOptimizationDialog = true) }
        } else {
            when (type) {
                TransferType.SEND -> with(MainGraph) { navigateToMyIp(type) }
                // Only receiving needs write access to the received-files location; sending goes
                // straight to the IP screen.
                TransferType.RECEIVE -> if (isAccessToFilesAllowed(contextWrapper)) {
                    with(MainGraph) { navigateToMyIp(type) }
                } else {
                    with(MainGraph) { navigateToRequestFilesAccess() }
                }
            }
        }
    }
}
