/*
 * Shows the outcome of a finished transfer: a done icon, a headline chosen by transfer direction,
 * a line with size and duration, and two buttons. The public composable gets a
 * TransferResultViewModel from Koin built from the type, size and time, collects its state, and
 * passes its events to the navigator and snackbar host. The private content composable holds no
 * state: it draws only from TransferResultState and reports clicks through lambdas, which call the
 * view model with a platform context wrapper.
 */
package ru.evvadex.wender.common.feature.transfer.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.navigation.Navigator
import org.koin.core.parameter.parametersOf
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.view.PrimaryButton
import ru.evvadex.wender.common.core.ui.view.SecondaryButton
import ru.evvadex.wender.common.core.util.KmmString
import ru.evvadex.wender.common.feature.connect.data.TransferType

@Composable
fun TransferResultSheet(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    type: TransferType,
    size: Long,
    time: Int,
) {
    val contextWrapper = contextWrapper()
    // The three values are handed to the view model's Koin definition in this order (type, size,
    // time), so that definition must read them in the same order.
    val viewModel: TransferResultViewModel = koinViewModel(parameters = { parametersOf(type, size, time) })
    // The delegated state is re-read on every emission of stateFlow, so the content recomposes
    // whenever the view model publishes a new state.
    val state by viewModel.stateFlow.collectAsState()

    // Navigation and snackbar events from the view model are handled here, not in the content
    // composable.
    ObserveEvents(navigator, snackBarHostState, viewModel.events)

    // The lambdas capture contextWrapper, so the view model gets the platform context only at
    // click time and never stores it through this code.
    TransferResultSheetContent(state,
        onViewFilesClick = { viewModel.onViewFilesClick(contextWrapper) },
        onCloseClick = { viewModel.onCloseClick(contextWrapper) }
    )
}

@Composable
private fun TransferResultSheetContent(
    state: TransferResultState,
    onViewFilesClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(LocalColors.current.background)
            .multiplatformNavigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(24.dp))
        // contentDescription is null because the headline below carries the meaning.
        Icon(
            painter = WenderIcon.done,
            tint = LocalColors.current.primary,
            modifier = Modifier
                .size(40.dp),
            contentDescription = null
        )
        Spacer(Modifier.height(24.dp))
        Text(
            text = when (state.type) {
                TransferType.SEND -> Strings.current.send_sent_successfully
                TransferType.RECEIVE -> Strings.current.receiving_success
            },
            color = LocalColors.current.inversePrimary,
            style = WenderTypography.title
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = KmmString.format(Strings.current.transfer_result_stats, state.formattedSize, state.formattedTime),
            color = LocalColors.current.onBackground
        )
        Spacer(Modifier.height(24.dp))

        // Both buttons have weight 1f, so they split the row's width, less the 16dp spacer, into
        // equal halves.
        Row(Modifier.padding(horizontal = 32.dp), Arrangement.Start, Alignment.Top) {
            SecondaryButton(
                text = Strings.current.transfer_view,
                onClick = onViewFilesClick,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(16.dp))
            PrimaryButton(
                text = Strings.current.transfer_close,
                onClick = onCloseClick,
                modifier = Modifier.weight(1f)
            )
        }
        Spacer(Modifier.height(24.dp))
    }
}
