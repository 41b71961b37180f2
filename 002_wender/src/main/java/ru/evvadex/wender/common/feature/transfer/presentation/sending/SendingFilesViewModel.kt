/*
 * Drives the screen that sends the chosen files to one friend device. Each emission of the shared
 * in-memory file list is turned into the shown list. File info is cached per path in filesStates,
 * so each path is resolved only once. On send, a request is prepared, its sizes are copied into
 * the state, and the request goes to TransferDelegate, whose callbacks all pass through
 * onSendEvent to update send state, progress, speed and errors. onDeleteFile relies on filesStates
 * and the storage list staying in step.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.sending

import io.github.aakira.napier.Napier
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import moe.tlaster.precompose.viewmodel.viewModelScope
import ru.evvadex.wender.common.core.extension.percentToFraction
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.observeScreenResults
import ru.evvadex.wender.common.core.presentation.showError
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.ad.AdDelegate
import ru.evvadex.wender.common.core.util.FilesAccessHelper
import ru.evvadex.wender.common.feature.choose.data.FileSource
import ru.evvadex.wender.common.feature.choose.data.FilesListInMemoryStorage
import ru.evvadex.wender.common.feature.choose.presentation.AddFilesVariantsSheetViewModel
import ru.evvadex.wender.common.feature.choose.util.Variant
import ru.evvadex.wender.common.feature.main.MainGraph
import ru.evvadex.wender.common.feature.transfer.data.CommonData
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice
import ru.evvadex.wender.common.feature.transfer.data.SendMessage
import ru.evvadex.wender.common.feature.transfer.data.SendResult
import ru.evvadex.wender.common.feature.transfer.domain.PrepareRequestUseCase
import ru.evvadex.wender.common.feature.transfer.domain.TransferDelegate
import ru.evvadex.wender.common.feature.transfer.presentation.components.FileState
import ru.evvadex.wender.common.feature.transfer.presentation.components.FileTransferState
import ru.evvadex.wender.common.feature.transfer.presentation.components.updateState
import ru.evvadex.wender.common.feature.transfer.util.TransferUtils
import ru.evvadex.wender.common.feature.transfer.util.UnitsCalculator

class SendingFilesViewModel(
    contextWrapper: ContextWrapper,
    friendDevice: FriendDevice,
) : StatefulViewModel<SendFilesState>(
    initialState = SendFilesState(friendDevice = friendDevice)
) {
    val adDelegate = AdDelegate(contextWrapper, events)
    /**
     * Cache of resolved file info keyed by path. Entries are added on first sight and never
     * removed in this class, so a path that is deleted and added again reuses its old entry.
     */
    private val filesStates: MutableMap<Path, FileState> = mutableMapOf()
    private val transferDelegate = TransferDelegate(viewModelScope)

    init {
        // The add-files sheet returns the chosen variant under the VARIANT key. The cast assumes
        // that value is always a Variant.
        observeScreenResults()
            .onEach { parameters ->
                parameters[AddFilesVariantsSheetViewModel.VARIANT]?.let { variant ->
                    onVariantSelect(variant as Variant)
                }
            }
            .launchIn(viewModelScope)

        // A path whose absolute path or file info cannot be resolved gets no cache entry. Such a
        // path is retried on the next emission and is left out of the shown list until it
        // resolves.
        FilesListInMemoryStorage.observeFilesList()
            .mapNotNull { items ->
                items.mapNotNull { item ->
                    if (filesStates[item.path] == null) {
                        item.path.getAbsolutePath(contextWrapper)?.let { absolutePath ->
                            FilesAccessHelper.getFileInfo(contextWrapper, item.path, absolutePath)?.let { fileInfo ->
                                filesStates[item.path] = FileState(
                                    name = fileInfo.name,
                                    size = fileInfo.size,
                                    isDirectory = fileInfo.isDirectory,
                                    transferState = FileTransferState.Await,
                                )
                            }
                        }
                    }

                    // This yields null for unresolved paths, which mapNotNull drops. The shown
                    // list can therefore be shorter than the storage list, and its indexes can
                    // differ from storage positions.
                    filesStates[item.path]
                }
            }
            .onEach { files ->
                val totalSize = files.sumOf { it.size }
                updateState {
                    copy(
                        files = files,
                        formattedTotalSize = UnitsCalculator.formatFileSize(totalSize),
                        totalSize = totalSize,
                    )
                }
            }
            .launchIn(viewModelScope)

        // Sending is not marked ready until transferStartDelay has passed. resetScreenState also
        // sets isReady back to true.
        viewModelScope.launch {
            delay(TransferUtils.transferStartDelay)
            updateState { copy(isReady = true) }
        }
    }

    fun onChooseFilesClick() {
        // When the flag is set, the sheet opens and its answer comes back through
        // observeScreenResults. Otherwise the first Variant entry is used directly.
        if (Variant.ASK_TO_CHOOSE_VARIANT) {
            with(MainGraph) { navigateToAddFiles() }
        } else {
            onVariantSelect(Variant.entries[0])

        }
    }

    fun onSendClick(contextWrapper: ContextWrapper) {
        // isAnalyzing stays true until preparation fails or a CONNECTING message arrives in
        // onSendEvent.
        updateState {
            copy(isAnalyzing = true)
        }

        viewModelScope.launch {
            val prepareRequestResult = PrepareRequestUseCase().createForFiles(
                contextWrapper = contextWrapper,
                paths = FilesListInMemoryStorage.getPaths(),
            )
            // A null result means the request could not be prepared. The analyzing flag is
            // cleared, an error is shown, and nothing is sent.
            if (prepareRequestResult == null) {
                updateState {
                    copy(isAnalyzing = false)
                }
                showError(Strings.current.send_analyzing_error)
                return@launch
            }

            // The totals computed from the cached file sizes are replaced by the totals of the
            // prepared request.
            updateState {
                copy(
                    formattedTotalSize = UnitsCalculator.formatFileSize(prepareRequestResult.totalSize),
                    totalSize = prepareRequestResult.totalSize,
                )
            }
            if (prepareRequestResult.commonData is CommonData.Files) {
                // sync item sizes from the prepared request
                val files = state.files.toMutableList()
                // Items are matched to shown files by name, and only the first match is updated.
                // If two shown files share a name, only the first gets the new size. Shown files
                // with no matching item keep their cached size.
                prepareRequestResult.commonData.items.forEach { item ->
                    val linkedItemIndex = files.indexOfFirst { localItem ->
                        localItem.name == item.name
                    }
                    if (linkedItemIndex != -1) {
                        files[linkedItemIndex] = files[linkedItemIndex].copy(size = item.size)
                    }
                }
                updateState {
                    copy(files = files)
                }
            }
            transferDelegate.send(
                contextWrapper = contextWrapper,
                ip = state.friendDevice.ip,
                request = prepareRequestResult,
                friendDeviceName = state.friendDevice.name,
                onSendResult = ::onSendEvent
            )
        }
    }

    private fun onSendEvent(result: SendResult) {
        when (result) {
            is SendResult.Message -> when (result.type) {
                SendMessage.CONNECTING -> updateState { copy(sendState = SendState.CONNECTING, isAnalyzing = false) }
                SendMessage.SENDING -> updateState { copy(sendState = SendState.SENDING) }
                // Cancelling returns the screen to its idle state, as an error does, but shows no
                // message.
                SendMessage.CANCELLED -> resetScreenState()
                SendMessage.WRONG_TYPE -> Unit
            }

            is SendResult.Speed -> {
                val speed = result.bytesPerSec
                // Remaining bytes are totalSize times (1 - totalProgress). For example, 1,000,000
                // bytes at progress 0.25 leaves 750,000, and at 250,000 bytes per second that
                // gives 3 seconds. A speed of 0 gives 0 seconds instead of dividing by zero.
                val remainingTimeSec = if (speed > 0) {
                    val remainingSize = state.totalSize - state.totalSize * state.totalProgress
                    remainingSize.toLong() / speed
                } else 0L

                updateState {
                    copy(
                        formattedSpeed = UnitsCalculator.formatSpeed(speed),
                        formattedTotalTime = UnitsCalculator.formatTime(remainingTimeSec),
                    )
                }
            }

            is SendResult.FileProgress -> {
                Napier.d("FileProgress(${result.rootItemName} = ${result.percent})")
                // The percent is turned into a fraction with percentToFraction. The updateState
                // extension applies it to the shown file whose name matches rootItemName.
                val progress = FileTransferState.Progress(result.percent.percentToFraction())
                updateState {
                    copy(files = files.updateState(result.rootItemName, progress))
                }
            }

            is SendResult.FileSent -> {
                updateState {
                    copy(files = files.updateState(result.rootItemName, FileTransferState.Done))
                }
            }

            is SendResult.TotalProgress -> {
                updateState { copy(totalProgress = result.percent.percentToFraction()) }
            }

            is SendResult.Error -> {
                showError(result.message)
                // The error is shown first. The reset then keeps the file list but clears all
                // progress.
                resetScreenState()
            }

            is SendResult.Success -> {
                updateState {
                    copy(sendState = SendState.AWAIT)
                }

                // The send screen is closed first, then the result sheet opens with the size and
                // time reported by the success result.
                navigateUp()
                with(MainGraph) { navigateToTransferResultSheet(size = result.totalSize,
                    time = result.timeSpentInSec,
                ) }
            }
        }
    }

    /**
     * Keeps the files and their total size, sets every file back to Await, clears speed, time and
     * progress, and returns the screen to the idle AWAIT state.
     */
    private fun resetScreenState() {
        val resetState = state.files.map { file ->
            file.copy(transferState = FileTransferState.Await)
        }

        updateState {
            copy(
                files = resetState,
                sendState = SendState.AWAIT,

                formattedSpeed = null,
                formattedTotalTime = null,
                totalProgress = 0f,

                isReady = true
            )
        }
    }

    /**
     * startChooser stays set until onChooserOpen clears it back to null.
     */
    private fun onVariantSelect(variant: Variant) {
        updateState {
            copy(startChooser = variant)
        }
    }

    fun onChooserOpen() {
        updateState { copy(startChooser = null) }
    }

    fun onAddFiles(contextWrapper: ContextWrapper, paths: List<Path>) {
        Napier.d("onAddFiles(paths=$paths)")

        viewModelScope.launch {
            // A path is kept only when getFileInfo returns info for it. Its absolute path is
            // computed but used only for logging.
            val filteredPaths = paths.filter { path ->
                Napier.d("path=$path")

                val absolutePath  = path.getAbsolutePath(contextWrapper)
                Napier.d("absolutePath=$absolutePath")

                val fileInfo = FilesAccessHelper.getFileInfo(contextWrapper, path)
                Napier.d("fileInfo=$fileInfo")

                fileInfo != null
            }

            if (filteredPaths.isNotEmpty()) {
                FilesListInMemoryStorage.add(filteredPaths, FileSource.PICK)
            }

            // If any path was rejected, a single error is shown, even when the other paths were
            // added.
            if (paths.size != filteredPaths.size) {
                showError(Strings.current.send_analyzing_error)
            }
        }
    }

    fun onBackClick() {
        navigateUp()
    }

    fun onLongClickItem(itemPosition: Int) {
        // The context menu is offered only while no send is in progress.
        if (state.sendState != SendState.AWAIT) return

        updateState { copy(showContextMenuForItem = itemPosition) }
    }

    fun onDismissContextMenu() {
        updateState { copy(showContextMenuForItem = null) }
    }

    fun onDeleteFile(index: Int) {
        // The shown list is emptied before the storage removal, so the storage emission that
        // follows rebuilds it from the cache. The shown list skips unresolved paths, so the
        // shown index is turned into the storage position.
        updateState { copy(files = emptyList(), showContextMenuForItem = null) }
        FilesListInMemoryStorage.remove(
            FilesListInMemoryStorage.items.withIndex().filter { filesStates[it.value.path] != null }[index].index
        )
    }

    fun onDeleteAllFiles() {
        // Only the storage and the shown list are cleared. Cached entries in filesStates remain.
        FilesListInMemoryStorage.clear()
        updateState { copy(files = emptyList()) }
    }

    fun onSendCancelClick() {
        // The screen is not reset here. It is reset only when onSendEvent receives CANCELLED or an
        // Error.
        transferDelegate.stopSend()
    }
}
