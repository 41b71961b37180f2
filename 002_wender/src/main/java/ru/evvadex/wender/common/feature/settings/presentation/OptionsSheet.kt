/*
 * Builds the options bottom sheet. A stateful entry point gets an OptionsViewModel from Koin,
 * hands its event stream to ObserveEvents, and passes remembered click handlers to a stateless
 * content composable. The content draws three option rows. It adds an ad-disabling prompt only for
 * the Free flavor on a non-TV Android device or on iOS. Rows accept either an ImageVector or a
 * Painter as their icon.
 */
package ru.evvadex.wender.common.feature.settings.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.navigation.Navigator

import org.jetbrains.compose.ui.tooling.preview.Preview

import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.Flavor
import ru.evvadex.wender.common.Platform
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.view.PrimaryButton
import ru.evvadex.wender.common.core.util.DeviceUtils

@Composable
fun OptionsSheet(navigator: Navigator, appEnv: AppEnv, snackBarHostState: SnackbarHostState) {

    // Captured here because the disable-ad lambda passes it to the view model. It is also a
    // remember key, so a new wrapper rebuilds that lambda.
    val ctxWrapper = contextWrapper()

    val viewModel = koinViewModel<OptionsViewModel>()

    // The handlers below only call into the view model and return nothing here. Navigation and
    // snackbar output go through ObserveEvents, which gets the view model's events together with
    // the navigator and snackbar host.
    ObserveEvents(navigator, snackBarHostState, viewModel.events)

    // Each lambda is wrapped in remember keyed on the view model, so the same instances are passed
    // on every recomposition. Without this, a fresh method reference each time would make
    // OptionsSheetContent's parameters look changed.
    OptionsSheetContent(
        appEnv = appEnv,
        onDisableAdClick = remember(viewModel, ctxWrapper) {
            { viewModel.onDisableAdClick(ctxWrapper) }
        },
        onSettingsClick = remember(viewModel) { viewModel::onSettingsClick },
        onAboutClick = remember(viewModel) { viewModel::onAboutClick },
        onLinksClick = remember(viewModel) { viewModel::onLinksClick },
    )

}

@Composable
internal fun OptionsSheetContent(
    appEnv: AppEnv,
    onDisableAdClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onAboutClick: () -> Unit,
    onLinksClick: () -> Unit,
) {
    // The background comes before the padding, so it also fills the 24dp top and bottom space. The
    // navigation-bar padding then keeps the content above the system bar.
    Column(
        modifier = Modifier
            .background(color = LocalColors.current.background)
            .padding(vertical = 24.dp)
            .multiplatformNavigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OptionButton(
            text = Strings.current.options_screen_settings,
            icon = WenderIcon.settings,
            onClick = onSettingsClick,
        )

        // Unlike the other rows, this label is a fixed literal and is not taken from
        // Strings.current.
        OptionButton(
            text = "MacOS, iOS, Android, Windows",
            icon = WenderIcon.link,
            onClick = onLinksClick,
        )

        // This is the last row, so it draws no divider beneath it.
        OptionButton(
            text = Strings.current.options_screen_about,
            icon = WenderIcon.helpOutline,
            onClick = onAboutClick,
            showDelimiter = false
        )

        // For example, an Android phone gives true, Android TV gives false, iOS gives true, and
        // any other platform gives false. This calls contextWrapper() itself rather than taking
        // the wrapper as a parameter.
        val isDeviceSuitableForAd =
            (appEnv.platform == Platform.Android && !DeviceUtils.isTv(contextWrapper())) ||
                    appEnv.platform == Platform.Ios

        // Both checks must pass. A non-Free flavor or an unsuitable device leaves only the
        // trailing spacer below the rows.
        if (appEnv.flavor == Flavor.Free && isDeviceSuitableForAd) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = Strings.current.options_screen_ad_text,
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .padding(horizontal = 32.dp),
                    color = LocalColors.current.onBackground,
                    textAlign = TextAlign.Center
                )

                PrimaryButton(
                    text = Strings.current.options_screen_ad_button,
                    onClick = onDisableAdClick,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 32.dp)
                )

            }

        }
        // This is added in every case, so the sheet always ends with 32dp of space.
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
private fun OptionButton(
    text: String,
    icon: Any,
    onClick: () -> Unit,
    showDelimiter: Boolean = true,
) {
    // Because clickable comes before padding and the row fills the width, the whole row is the tap
    // target, including its side padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick.invoke() }
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(16.dp))

        // The icon is typed Any. A value that is neither an ImageVector nor a Painter matches no
        // branch, so the row shows only its text.
        when (icon) {
            is ImageVector -> {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = LocalColors.current.inversePrimary
                )
            }

            is Painter -> {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    tint = LocalColors.current.inversePrimary
                )
            }
        }

        Text(
            text = text,
            color = LocalColors.current.inversePrimary,
            style = WenderTypography.title,
        )

        Spacer(Modifier.height(16.dp))

        // The divider sits inside the clickable column, below the bottom spacer.
        if (showDelimiter) {
            HorizontalDivider(
                thickness = 1.dp,
                color = LocalColors.current.secondary
            )
        }

    }
}

@Preview
@Composable
private fun Preview() {
    MaterialTheme {
        // The callbacks are no-ops, so this renders without a view model or Koin.
        OptionsSheetContent(
            appEnv = AppEnv.EMPTY,
            onDisableAdClick = {},
            onSettingsClick = {},
            onAboutClick = {},
            onLinksClick = {}
        )
    }
}
