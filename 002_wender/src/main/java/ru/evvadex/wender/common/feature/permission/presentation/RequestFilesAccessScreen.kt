/*
 * Shows a screen where the user chooses a storage directory or, on Android, opts into the
 * documents directory, and asks the system for files access when the view model's state calls for
 * it. RequestFilesAccessScreen connects a Koin-provided view model to a stateless content
 * composable and forwards view model events to navigation and the snackbar. It also hands a chosen
 * Path back to the view model. The content is drawn only from RequestFilesAccessScreenState:
 * whether a path exists picks logo or back toolbar, and the documents-directory flag dims the text
 * and changes the button label.
 */
package ru.evvadex.wender.common.feature.permission.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.Platform
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.extension.multiplatformStatusBarsPadding
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.permission.launchFilesAccessRequest
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.theme.WenderIllustration
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.view.Checkbox
import ru.evvadex.wender.common.core.ui.view.EmptyToolbar
import ru.evvadex.wender.common.core.ui.view.PrimaryButton

@Composable
fun RequestFilesAccessScreen(
    navigator: Navigator,
    appEnv: AppEnv,
    snackBarHostState: SnackbarHostState,
) {
    val contextWrapper = contextWrapper()
    val viewModel: RequestFilesAccessViewModel = koinViewModel()
    val state by viewModel.stateFlow.collectAsState()
    // View model events go to ObserveEvents together with the navigator and snackbar host, so the
    // view model can drive navigation and messages without holding UI objects.
    ObserveEvents(
        navController = navigator,
        snackBarHostState = snackBarHostState,
        events = viewModel.events
    )
    RequestFilesAccessScreenContent(
        appEnv = appEnv,
        state = state,
        onBackClick = viewModel::onBackClick,
        onUseDocumentsDirectoryClick = viewModel::onUseDocumentsDirectoryClick,
        onChoosePathClick = viewModel::onChoosePathClick
    )

    // The lambda captures contextWrapper so the view model receives a context along with the
    // picked path.
    val onPathChoose = { path: Path -> viewModel.onPathChoose(contextWrapper = contextWrapper, uri = path) }
    // The launcher is created on every composition, before the flag is checked, so it already
    // exists whenever showSystemFilesAccessRequest becomes true.
    val requestPathPermission = launchFilesAccessRequest(contextWrapper, onPathChoose)
    if (state.showSystemFilesAccessRequest) {
        // The view model is told about the request during composition, while the flag is still
        // set, and before the launch below runs.
        viewModel.onSystemFilesAccessRequest()
        // SideEffect defers the launch until this composition is applied, so the system request is
        // not started from inside composition itself.
        SideEffect {
            requestPathPermission()
        }
    }
}

@Composable
private fun RequestFilesAccessScreenContent(
    appEnv: AppEnv,
    state: RequestFilesAccessScreenState,
    onBackClick: () -> Unit,
    onUseDocumentsDirectoryClick: () -> Unit,
    onChoosePathClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .multiplatformStatusBarsPadding()
            .multiplatformNavigationBarsPadding()
    ) {
        // A null path means no directory has been chosen yet, so the logo is shown with top
        // spacing and there is no back button; once a path exists, the toolbar offers back
        // navigation.
        if (state.path == null) {
            Spacer(modifier = Modifier.height(120.dp))
            Image(
                painter = WenderIllustration.logo,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(73.dp)
                    .height(64.dp)
            )
        } else {
            EmptyToolbar(navigationIcon = WenderIcon.back, onNavigationClick = onBackClick)
        }
        // The weighted spacer takes up all free height, which pushes everything below it to the
        // bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // The documents-directory option appears only on Android; other platforms only offer
        // picking a path.
        if (appEnv.platform == Platform.Android) {
            UseDocumentsDirectory(state, onUseDocumentsDirectoryClick)
            Spacer(modifier = Modifier.height(24.dp))
        }

        // With the documents directory enabled, the description and current-directory texts are
        // drawn at 0.4 alpha of the normal colour.
        val textColor = if (state.isUseDocumentsDirectoryEnabled) {
            LocalColors.current.onBackground.copy(alpha = 0.4f)
        } else {
            LocalColors.current.onBackground
        }
        Text(
            modifier = Modifier.padding(horizontal = 32.dp),
            text = Strings.current.request_files_access_description,
            color = textColor,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            modifier = Modifier.padding(horizontal = 32.dp),
            text = Strings.current.request_files_access_current_directory,
            color = textColor,
            style = WenderTypography.bodyBold
        )
        // Falls back to the not-settled string when no path is stored; getAbsolutePath needs a
        // context wrapper, obtained here during composition.
        val path = state.path?.getAbsolutePath(contextWrapper()) ?: Strings.current.request_files_access_not_settled
        Text(
            modifier = Modifier.padding(horizontal = 32.dp),
            text = path,
            color = textColor,
            style = WenderTypography.bodyBold
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Both labels use the same onChoosePathClick handler: it reads save when the documents
        // directory is enabled, otherwise set directory.
        PrimaryButton(
            text = if (state.isUseDocumentsDirectoryEnabled) Strings.current.save else Strings.current.request_files_access_set_directory,
            onClick = onChoosePathClick,
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .padding(bottom = 32.dp)
        )
    }
}

/**
 * The checkbox, its row and the description text all call onUseDocumentsDirectoryClick. The
 * checked value comes only from state, so the checkbox changes only after the view model updates
 * isUseDocumentsDirectoryEnabled.
 */
@Composable
private fun UseDocumentsDirectory(
    state: RequestFilesAccessScreenState,
    onUseDocumentsDirectoryClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .clickable(onClick = onUseDocumentsDirectoryClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = state.isUseDocumentsDirectoryEnabled,
            onCheckedChange = onUseDocumentsDirectoryClick,
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = Strings.current.request_files_access_documents_title,
            color = LocalColors.current.onBackground,
            style = WenderTypography.bodyBold
        )
    }
    Spacer(Modifier.height(8.dp))
    Text(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .clickable(onClick = onUseDocumentsDirectoryClick),
        text = Strings.current.request_files_access_documents_description,
        color = LocalColors.current.onBackground,
        style = WenderTypography.bodySmall
    )
}
