/*
 * Renders the help screen as one column of a centered title above body text, using the current
 * theme colors and localized strings. HelpSheet is the public entry point and delegates to a
 * private content composable.
 */
package ru.evvadex.wender.common.feature.main.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.theme.LocalColors

@Composable
fun HelpSheet() {
    HelpSheetContent()
}

@Composable
private fun HelpSheetContent() {
    // Background comes before the navigation bar padding, so the background color also fills the
    // inset area under the padded content.
    Column(
        modifier = Modifier
            .background(LocalColors.current.background)
            .multiplatformNavigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = Strings.current.help_title,
            modifier = Modifier
                .padding(vertical = 24.dp),
            color = LocalColors.current.inversePrimary,
            style = WenderTypography.title
        )
        // The title's 24dp vertical padding already spaces it from this text, so the body only
        // adds 32dp at the sides and 24dp below.
        Text(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .padding(bottom = 24.dp),
            text = Strings.current.help_text,
            color = LocalColors.current.onBackground
        )
    }
}
