/*
 * Builds the screen where the user types an IP address by hand and starts a connection.
 * ManualInputScreen gets a view model from Koin, collects its screen state and ad state, and hands
 * view-model events to ObserveEvents for navigation and snackbars. It then passes the data and
 * remembered callbacks to the stateless ManualInputScreenContent. That content shows a toolbar, a
 * prompt, a text field focused on open, a connect button and an ad, and state.isIpAddressCorrect
 * decides whether connecting is possible.
 */
package ru.evvadex.wender.common.feature.connect.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.navigation.Navigator
import org.koin.core.parameter.parametersOf
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.core.extension.multiplatformImePadding
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.ad.Ad
import ru.evvadex.wender.common.core.ui.ad.AdHelper
import ru.evvadex.wender.common.core.ui.ad.AdState
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.SetStatusBarIconsUntilExit
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.view.PrimaryButton
import ru.evvadex.wender.common.core.ui.view.TitledToolbar

@Composable
fun ManualInputScreen(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
    appEnv: AppEnv,
    myIp: String,
) {
    val contextWrapper = contextWrapper()
    // myIp reaches the view model's Koin definition through parametersOf, so the view model is
    // created with this value.
    val viewModel = koinViewModel<ManualInputScreenViewModel>(parameters = { parametersOf(myIp) })
    val state by viewModel.stateFlow.collectAsState()
    val adState by viewModel.adDelegate.stateFlow.collectAsState()

    // Events emitted by the view model are consumed here, using the navigator and the snackbar
    // host passed in from the caller.
    ObserveEvents(
        navController = navigator,
        snackBarHostState = snackBarHostState,
        events = viewModel.events,
    )

    SetStatusBarIconsUntilExit(isDark = false)

    // Each callback is wrapped in remember, keyed on what it captures, so the lambdas keep the
    // same identity across recompositions. onConnectClick is also keyed on contextWrapper because
    // it captures it and passes it on to the view model.
    ManualInputScreenContent(
        state = state,
        adState = adState,
        adHelper = appEnv.adHelper,
        onBackClick = remember(viewModel) { viewModel::onBackClick },
        onConnectClick = remember(viewModel, contextWrapper) { { viewModel.onConnectClick(contextWrapper) } },
        onIpChange = remember(viewModel) { viewModel::onIpChange },
        onAdClick = remember(viewModel.adDelegate) { viewModel.adDelegate::onAdClick },
    )
}

/**
 * Holds no state of its own: all data arrives through parameters and every user action goes out
 * through the callbacks.
 */
@Composable
private fun ManualInputScreenContent(
    state: ManualInputScreenViewModelState,
    adState: AdState,
    adHelper: AdHelper,
    onBackClick: () -> Unit,
    onConnectClick: () -> Unit,
    onIpChange: (String) -> Unit,
    onAdClick: () -> Unit,
) {
    // Navigation-bar and IME padding keep the bottom of the column, including the button and ad,
    // above the system bar and the soft keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .multiplatformNavigationBarsPadding()
            .multiplatformImePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitledToolbar(
            title = Strings.current.manual_input_title,
            navigationIcon = WenderIcon.back,
            onNavigationClick = onBackClick,
        )
        // With top arrangement, this weighted spacer takes all leftover height, so the prompt,
        // field, button and ad sit at the bottom of the column.
        Spacer(Modifier.weight(1f))
        Text(
            text = Strings.current.manual_input_text,
            modifier = Modifier.padding(horizontal = 32.dp),
            color = LocalColors.current.onBackground,
            textAlign = TextAlign.Center,
        )
        // Remembered so the LaunchedEffect below and the field's modifier use the same
        // FocusRequester across recompositions.
        val focusRequester = remember { FocusRequester() }
        OutlinedTextField(
            value = state.ip,
            onValueChange = onIpChange,
            modifier = Modifier
                .padding(vertical = 24.dp)
                .focusRequester(focusRequester),
            textStyle = WenderTypography.title,
            placeholder = { Text("0.0.0.0") },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
            ),
            keyboardActions = remember(state, onConnectClick) {
                // Keyed on state, so the Done handler is rebuilt when state changes and reads the
                // current isIpAddressCorrect instead of a stale copy.
                KeyboardActions(
                    onDone = {
                        if (state.isIpAddressCorrect) {
                            // Done on the keyboard connects only for a valid address, matching the
                            // enabled rule of the button below.
                            onConnectClick()
                        }
                    }
                )
            },
            shape = MaterialTheme.shapes.medium,
            trailingIcon = {
                if (state.isIpAddressCorrect) {
                    // The check icon appears only for a valid address and has no content
                    // description.
                    Icon(
                        painter = WenderIcon.checkboxOn_22,
                        contentDescription = null,
                        tint = LocalColors.current.primary,
                    )
                }
            },
            colors = TextFieldDefaults.colors().copy(focusedTextColor = LocalColors.current.inversePrimary)
        )
        // Focus the input field when the screen opens
        LaunchedEffect(Unit) {
            // A Unit key means this runs once when the screen enters composition, not on each
            // recomposition.
            focusRequester.requestFocus()
        }
        // Disabled until the typed address passes the view model's check, so onConnectClick cannot
        // fire for an invalid address.
        PrimaryButton(
            text = Strings.current.manual_input_connect,
            modifier = Modifier.padding(horizontal = 32.dp),
            enabled = state.isIpAddressCorrect,
            onClick = onConnectClick,
        )
        Spacer(Modifier.height(24.dp))
        // Rendered from the view model's ad state; clicks go to adDelegate through onAdClick.
        Ad(adState, adHelper, onAdClick)
    }
}
