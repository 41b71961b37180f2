/*
 * Shows the About screen: a toolbar with a back action, a clickable logo, a version line, a
 * description and a feedback button pinned to the bottom. AboutScreen pulls build and OS details
 * from AppEnv, formats them into the visible version text and a feedback subject, and binds each
 * user action to an AboutViewModel method. AboutScreenContent is the stateless layout that only
 * receives the finished text and callbacks.
 */
package ru.evvadex.wender.common.feature.main.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.theme.WenderIllustration
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.view.PrimaryButton
import ru.evvadex.wender.common.core.ui.view.TitledToolbar
import ru.evvadex.wender.common.core.util.KmmString

@Composable
internal fun AboutScreen(
    navigator: Navigator,
    appEnv: AppEnv,
    snackBarHostState: SnackbarHostState
) {
    // The view model is resolved through Koin, so AboutViewModel must be registered in a Koin
    // module before this screen is shown.
    val viewModel = koinViewModel<AboutViewModel>()
    // Feeds the view model's event stream to ObserveEvents together with the navigator and
    // snackbar host, so its events have those objects to act on.
    ObserveEvents(navigator, snackBarHostState, viewModel.events)

    // The wrapper is captured by the logo and feedback lambdas below, so the view model gets a
    // platform context without holding one itself.
    val contextWrapper = contextWrapper()

    val versionName = appEnv.appVersionName
    val versionCode = appEnv.appVersionCode
    val flavor = appEnv.flavor
    val osName = appEnv.osName
    val osVersion = appEnv.osVersion
    // The version text is filled in from name, code and flavor in that order, so the about_version
    // resource must take its arguments in the same order.
    val version = KmmString.format(Strings.current.about_version, versionName, versionCode, flavor)
    val chooserTitle = Strings.current.about_feedback
    // The feedback subject adds OS name and version to the build details, and its arguments follow
    // the order of the about_feedback_subject resource.
    val subject = KmmString.format(
        Strings.current.about_feedback_subject,
        versionName,
        versionCode,
        flavor,
        osName,
        osVersion
    )

    // The back action is a method reference, while the logo and feedback actions are lambdas
    // because they must also pass the context wrapper and strings.
    AboutScreenContent(
        versionText = version,
        onLogoClick = { viewModel.onLogoClick(contextWrapper) },
        onBackClick = viewModel::onBackClick,
        onFeedbackClick = { viewModel.onFeedbackClick(contextWrapper, subject, chooserTitle) }
    )
}

@Composable
private fun AboutScreenContent(
    versionText: String,
    onLogoClick: () -> Unit,
    onBackClick: () -> Unit,
    onFeedbackClick: () -> Unit
) {
    // Padding the column for the navigation bar keeps the bottom feedback button clear of the
    // system bar.
    Column(
        modifier = Modifier.multiplatformNavigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitledToolbar(
            title = Strings.current.about_title,
            navigationIcon = WenderIcon.back,
            onNavigationClick = onBackClick
        )

        Spacer(Modifier.height(24.dp))

        Image(
            painter = WenderIllustration.logo,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 54.dp)
                .align(Alignment.CenterHorizontally)
                .width(73.dp)
                .height(63.dp)
                .clickable(onClick = onLogoClick)
        )

        Text(
            text = versionText,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 32.dp),
            color = LocalColors.current.inversePrimary,
            style = WenderTypography.titleLarge
        )

        Text(
            text = Strings.current.about_description,
            modifier = Modifier
                .padding(top = 5.dp)
                .padding(horizontal = 48.dp)
                .align(Alignment.CenterHorizontally),
            color = LocalColors.current.onBackground,
            textAlign = TextAlign.Center,
            style = WenderTypography.bodySmall
        )

        // The weighted spacer takes all the leftover height, which pushes the feedback button to
        // the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        PrimaryButton(
            text = Strings.current.about_feedback,
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .padding(bottom = 32.dp),
            onClick = onFeedbackClick
        )
    }
}
