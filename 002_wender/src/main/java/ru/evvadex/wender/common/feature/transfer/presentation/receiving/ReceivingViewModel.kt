/*
 * Runs the receiving side of a transfer. It starts a receive after a fixed delay and turns each
 * ReceiveResult callback into an update of ReceivingState. User actions and the end of a transfer
 * stop the receiver or navigate away. Data flows one way: TransferDelegate calls onReceiveEvent,
 * and onReceiveEvent replaces the state with a modified copy. Start fills the file rows and total
 * size, progress events fill per-file and overall fractions, and speed events derive the remaining
 * time. Cancel and error return the screen to an empty, ready state, while success stops the
 * server and opens a result sheet.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.receiving

import io.github.aakira.napier.Napier
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moe.tlaster.precompose.viewmodel.viewModelScope
import ru.evvadex.wender.common.core.extension.percentToFraction
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.showError
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.ui.ad.AdDelegate
import ru.evvadex.wender.common.feature.main.MainGraph
import ru.evvadex.wender.common.feature.transfer.data.CommonData
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice
import ru.evvadex.wender.common.feature.transfer.data.ReceiveMessage
import ru.evvadex.wender.common.feature.transfer.data.ReceiveResult
import ru.evvadex.wender.common.feature.transfer.domain.TransferDelegate
import ru.evvadex.wender.common.feature.transfer.presentation.components.FileState
import ru.evvadex.wender.common.feature.transfer.presentation.components.FileTransferState
import ru.evvadex.wender.common.feature.transfer.presentation.components.updateState
import ru.evvadex.wender.common.feature.transfer.util.TransferUtils
import ru.evvadex.wender.common.feature.transfer.util.UnitsCalculator

class ReceivingViewModel(
    contextWrapper: ContextWrapper,
    friendDevice: FriendDevice,
) : StatefulViewModel<ReceivingState>(ReceivingState(friendDevice)) {

    /**
     * Built from the same events the view model exposes.
     */
    val adDelegate: AdDelegate = AdDelegate(contextWrapper, events)
    /**
     * Created with viewModelScope. The only receive call is the one launched from init.
     */
    private val transferDelegate = TransferDelegate(viewModelScope)

    init {
        Napier.d("Start receive server")
        viewModelScope.launch {
            // Receiving starts a transferStartDelay after creation; if viewModelScope is cancelled
            // first, receive is never called.
            delay(TransferUtils.transferStartDelay)
            transferDelegate.receive(
                contextWrapper = contextWrapper,
                friendDeviceName = state.friendDevice.name,
                onReceiveResult = { onReceiveEvent(it, contextWrapper) }
            )
        }
    }

    /**
     * Stops the whole receive server through stopReceiveServer, unlike onCancelClick, which calls
     * stopReceive.
     */
    fun onStop(contextWrapper: ContextWrapper) {
        Napier.w("ReceivingViewModel: Stop receive server")
        transferDelegate.stopReceiveServer(contextWrapper)
    }

    /**
     * The server is stopped before leaving the screen, so nothing keeps receiving after
     * navigation.
     */
    fun onBackClick(contextWrapper: ContextWrapper) {
        onStop(contextWrapper)
        navigateUp()
    }

    fun onCancelClick(contextWrapper: ContextWrapper) {
        transferDelegate.stopReceive(contextWrapper)
    }

    private fun onReceiveEvent(
        receiveResult: ReceiveResult,
        contextWrapper: ContextWrapper,
    ) {
        Napier.d("receiveResult=$receiveResult")
        when (receiveResult) {
            is ReceiveResult.Message -> {
                Napier.d("message=${receiveResult.type} (${this})")
                when (receiveResult.type) {
                    // RUNNING marks the screen ready, which is the same flag resetScreenState
                    // sets.
                    ReceiveMessage.RUNNING -> updateState {
                        copy(isReady = true)
                    }

                    // After a cancel, the file rows and all totals are cleared, but isReady stays
                    // true.
                    ReceiveMessage.CANCELLED -> resetScreenState()

                    ReceiveMessage.WRONG_TYPE -> {}

                    ReceiveMessage.RECEIVING -> {}
                }
            }

            is ReceiveResult.Start -> {
                val size = receiveResult.totalSize
                val commonData = receiveResult.commonData
                // Only CommonData.Files produces per-file rows. Other kinds of data leave the
                // current files list unchanged.
                if (commonData is CommonData.Files) {
                    val files = commonData.items.map { FileState(it.name, it.size, it.isDirectory) }
                    updateState { copy(files = files) }
                }

                updateState {
                    copy(
                        formattedTotalSize = UnitsCalculator.formatFileSize(size),
                        totalSize = size
                    )
                }
            }

            is ReceiveResult.FileProgress -> {
                Napier.d("FileProgress(${receiveResult.rootItemName} = ${receiveResult.percent})")
                // The percent is turned into a fraction for the row whose root item name matches.
                updateState {
                    copy(
                        files = files.updateState(
                            rootItemName = receiveResult.rootItemName,
                            transferState = FileTransferState.Progress(receiveResult.percent.percentToFraction())
                        )
                    )
                }
            }

            is ReceiveResult.FileReceived -> {
                updateState {
                    copy(
                        files = files.updateState(
                            rootItemName = receiveResult.rootItemName,
                            transferState = FileTransferState.Done
                        )
                    )
                }
            }

            is ReceiveResult.TotalProgress -> {
                updateState { copy(totalProgress = receiveResult.percent.percentToFraction()) }
            }

            is ReceiveResult.Speed -> {
                val currentSpeed: Long = receiveResult.bytesPerSec
                // Remaining bytes are totalSize times (1 minus totalProgress), truncated to Long,
                // then divided by the speed. For example, with totalSize 1000, progress 0.25 and
                // 250 B/s, this gives 750 / 250 = 3 seconds. A speed of zero or less yields 0 and
                // avoids dividing by zero.
                val estimateTime = if (currentSpeed > 0L)
                    (state.totalSize - (state.totalSize * state.totalProgress)).toLong() / currentSpeed else 0L
                updateState {
                    copy(
                        formattedSpeed = UnitsCalculator.formatSpeed(currentSpeed),
                        formattedTotalTime = UnitsCalculator.formatTime(timeInSec = estimateTime)
                    )
                }
            }

            is ReceiveResult.Success -> {
                // The server is stopped and the screen popped before the result sheet opens with
                // the total size and the seconds spent.
                onStop(contextWrapper)
                navigateUp()
                with(MainGraph) { navigateToTransferResultSheet(receiveResult.totalSize,
                    receiveResult.timeSpentInSec
                ) }
            }

            is ReceiveResult.Error -> {
                // The screen is cleared first, then the error type name and message are shown.
                resetScreenState()
                showError("${receiveResult.type.name}: ${receiveResult.message}")
            }
        }
    }

    /**
     * Clears everything derived from the transfer but keeps friendDevice. isReady is set to true
     * so the screen can accept a new transfer.
     */
    private fun resetScreenState() {
        updateState {
            copy(
                isReady = true,
                files = emptyList(),
                formattedSpeed = null,
                formattedTotalSize = null,
                formattedTotalTime = null,
                totalProgress = 0f,
                totalSize = 0L
            )
        }
    }
}
