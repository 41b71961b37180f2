/*
 * Shows a vertical list of choices, one row per Variant entry, and passes the tapped choice to a
 * view model. AddFilesVariantsSheet gets the view model from Koin and feeds its event stream to
 * ObserveEvents along with the navigator and snackbar host. It then gives a click callback to
 * AddFilesVariantsSheetContent, which draws each option through Item.
 */
package ru.evvadex.wender.common.feature.choose.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import moe.tlaster.precompose.koin.koinViewModel
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.presentation.ObserveEvents
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.feature.choose.util.Variant
import ru.evvadex.wender.common.feature.choose.util.getName

@Composable
fun AddFilesVariantsSheet(
    navigator: Navigator,
    snackBarHostState: SnackbarHostState,
) {
    val viewModel = koinViewModel<AddFilesVariantsSheetViewModel>()

    ObserveEvents(
        navController = navigator,
        snackBarHostState = snackBarHostState,
        events = viewModel.events
    )

    // The content takes only a function reference, so it does not depend on the view model and can
    // be shown with any callback.
    AddFilesVariantsSheetContent(
        onItemClick = viewModel::onItemClick,
    )
}

@Composable
fun AddFilesVariantsSheetContent(
    onItemClick: (Variant) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(LocalColors.current.background)
            .multiplatformNavigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(16.dp))
        // Rows follow the declaration order of Variant.entries. A divider goes before every row
        // except the first, so n variants give n-1 dividers: three variants give two, and a single
        // variant gives none.
        Variant.entries.forEachIndexed { index, item ->
            if (index != 0) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 32.dp),
                    thickness = 1.dp,
                    color = LocalColors.current.secondary
                )
            }
            // Each row's lambda captures its own item, so the callback reports exactly which
            // Variant was tapped.
            Item(title = getName(item)) { onItemClick(item) }
        }
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun Item(
    title: String,
    onClick: () -> Unit,
) {
    // fillMaxWidth makes the whole row width clickable rather than just the text, and the 56dp
    // minimum height keeps short titles from shrinking the tap area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = title,
            color = LocalColors.current.inversePrimary,
            style = WenderTypography.title,
        )
    }
}
