/*
 * Renders a screen with one button per target platform (Apple, Android, Windows), each forwarding
 * its click to LinksViewModel. LinksScreen resolves the view model through Koin and gets a value
 * from contextWrapper(). It passes ObserveEvents the view model's event stream so those events act
 * on the navigator and snackbar host. The layout itself sits in the stateless LinksScreenContent,
 * which only receives callbacks, so Preview can render it with no-op lambdas and no view model.
 */
package ru.evvadex.wender.common.feature.main.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.navigation.Navigator
import org.jetbrains.compose.ui.tooling.preview.Preview
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.view.EmptyToolbar

/**
 * Stateful entry point: joins the Koin-provided view model to the stateless content and routes its
 * events to navigation and snackbars.
 */
@Composable
fun LinksScreen(navigator: Navigator, snackBarHostState: SnackbarHostState) {
    val viewModel = koinViewModel<LinksViewModel>()
    // Each platform lambda captures this value and passes it to the matching view model method on
    // click.
    val contextWrapper = contextWrapper()
    // Without this call, events the view model emits would have no effect on the navigator or
    // snackbar host.
    ObserveEvents(navigator, snackBarHostState, viewModel.events)
    LinksScreenContent(
        onBackClick = viewModel::onBackClick,
        onAppleClick = {
            viewModel.onAppleClick(contextWrapper)
        },
        onAndroidClick = {
            viewModel.onAndroidClick(contextWrapper)
        },
        onWindowsClick = {
            viewModel.onWindowsClick(contextWrapper)
        }
    )
}

/**
 * Stateless layout: it holds no state and calls the given callbacks only when the matching control
 * is clicked.
 */
@Composable
private fun LinksScreenContent(
    onBackClick: () -> Unit,
    onAppleClick: () -> Unit,
    onAndroidClick: () -> Unit,
    onWindowsClick: () -> Unit
) {
    Column(
        modifier = Modifier.multiplatformNavigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        EmptyToolbar(WenderIcon.clear, onNavigationClick = onBackClick)
        Spacer(Modifier.height(16.dp))
        Text(
            text = Strings.current.links_description,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalColors.current.inversePrimary
        )
        Spacer(Modifier.height(24.dp))
        PlatformButton(
            icon = WenderIcon.apple,
            title = "iPhone / iPad / MacOS",
            onClick = onAppleClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(84.dp)
                .padding(horizontal = 16.dp)
        )
        Spacer(Modifier.height(16.dp))
        // Both buttons get weight(1f), so after the fixed 8dp spacer they split the remaining row
        // width equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PlatformButton(
                icon = WenderIcon.googlePlay,
                title = "Android",
                onClick = onAndroidClick,
                modifier = Modifier
                    .weight(1f)
                    .height(84.dp)
            )

            Spacer(Modifier.width(8.dp))

            PlatformButton(
                icon = WenderIcon.microsoftWindows,
                title = "Windows",
                onClick = onWindowsClick,
                modifier = Modifier
                    .weight(1f)
                    .height(84.dp)
            )
        }
        Spacer(Modifier.height(24.dp))
        Text(
            text = Strings.current.links_description2,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalColors.current.inversePrimary
        )
    }
}

/**
 * A full-width rounded tile with an icon at the start and the title centred in the space after it.
 */
@Composable
private fun PlatformButton(
    icon: ImageVector,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the rounded colour fills the whole size the caller gave,
    // and the 16dp inset applies only to the content.
    Row(
        modifier = modifier
            .background(LocalColors.current.primary, MaterialTheme.shapes.large)
            .padding(horizontal = 16.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(32.dp),
            tint = LocalColors.current.onPrimary
        )
        // This spacer and the one after the title take equal weight, so the title sits centred
        // between the icon and the end edge.
        Spacer(Modifier.weight(1f))
        Text(
            text = title,
            color = LocalColors.current.onPrimary,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Preview uses empty lambdas, so it needs no view model or Koin setup.
 */
@Preview
@Composable
private fun Preview() {
    MaterialTheme {
        LinksScreenContent(
            onBackClick = {},
            onAppleClick = {},
            onAndroidClick = {},
            onWindowsClick = {}
        )
    }
}
