/*
 * Draws the footer under a transfer file list: a row of three summary cells for file count, total
 * size and total time, then an area chosen by FooterMode, then an ad, all on a panel in the
 * secondary color. FilesListFooter picks what goes in the middle area. Progress draws a
 * determinate or indeterminate bar with an optional cancel button. InfoColumn draws one
 * label-over-value cell. The footer keeps no state of its own and hands every click back through
 * the caller's callbacks.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import io.github.aakira.napier.Napier
import ru.evvadex.wender.common.core.extension.multiplatformNavigationBarsPadding
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.ui.ad.Ad
import ru.evvadex.wender.common.core.ui.ad.AdHelper
import ru.evvadex.wender.common.core.ui.ad.AdState
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.view.PrimaryButton
import ru.evvadex.wender.common.core.ui.view.SmallRoundButton
import ru.evvadex.wender.common.core.util.KmmString

/**
 * onFilesClick is used only in Button mode and may be left null, in which case the button still
 * draws but does nothing on click.
 */
@Suppress("kotlin:S107")
@Composable
fun FilesListFooter(
    adState: AdState,
    adHelper: AdHelper,
    filesCount: Int,
    formattedTotalSize: String?,
    formattedTotalTime: String?,
    mode: FooterMode,
    formattedSpeed: String?,
    onAdClick: () -> Unit,
    onCancelClick: () -> Unit,
    onFilesClick: (() -> Unit)? = null
) {

    // The large shape is copied with square bottom corners, so only the top corners are rounded;
    // background comes before the navigation-bar padding, so the colored panel also fills that
    // padded area.
    Column(
        modifier = Modifier
            .background(
                color = LocalColors.current.secondary,
                shape = MaterialTheme.shapes.large.copy(
                    bottomStart = ZeroCornerSize,
                    bottomEnd = ZeroCornerSize
                )
            )
            .multiplatformNavigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier.padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A count of zero or below becomes null and shows as "-", so 0 files reads "-" while 3
            // files reads "3".
            InfoColumn(
                title = Strings.current.transfer_files_footer_count_title,
                value = if (filesCount > 0) filesCount.toString() else null
            )
            InfoColumn(
                title = Strings.current.transfer_files_footer_size_title,
                value = formattedTotalSize
            )
            InfoColumn(
                title = Strings.current.transfer_files_footer_time_title,
                value = formattedTotalTime
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // In Hidden mode nothing is added here, so the two 24dp spacers leave a 48dp gap between
        // the summary row and the ad.
        when (mode) {
            is FooterMode.Hidden -> {}
            is FooterMode.Progress -> {
                // The speed line appears only when a speed string is given; the bar below is drawn
                // either way.
                if (formattedSpeed != null) {
                    Text(
                        text = KmmString.format(Strings.current.transfer_files_footer_speed, formattedSpeed),
                        modifier = Modifier.padding(start = 32.dp),
                        color = LocalColors.current.onPrimaryContainer
                    )
                }
                // mode.value goes in as the determinate progress, and the cancel button stays
                // enabled by default.
                Progress(onCancelClick, mode.value)
            }

            is FooterMode.IndeterminateProgress -> {
                // Passing no progress value makes Progress draw the indeterminate bar.
                Progress(onCancelClick = onCancelClick, isCancelButtonEnabled = mode.isCancelButtonEnabled)
            }

            is FooterMode.Button -> {
                // isEnabled and icon come straight from the mode, so the caller controls the
                // button's look through FooterMode alone.
                PrimaryButton(
                    text = mode.text,
                    onClick = { onFilesClick?.invoke() },
                    modifier = Modifier.padding(horizontal = 32.dp),
                    enabled = mode.isEnabled,
                    icon = mode.icon
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The ad block is drawn in every mode, below the mode-specific area.
        Ad(adState, adHelper, onAdClick)
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * A null progress selects the indeterminate indicator; any number selects the determinate one.
 */
@Composable
fun Progress(
    onCancelClick: () -> Unit,
    progress: Float? = null,
    isCancelButtonEnabled: Boolean = true
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both indicator variants share this modifier, so each fills the 16dp box and is clipped
        // to the small shape.
        val modifier = Modifier
            .fillMaxSize()
            .clip(shape = MaterialTheme.shapes.small)
        // weight(1f) gives the bar all row width left after the optional spacer and cancel button.
        Box(
            Modifier
                .fillMaxWidth()
                .height(16.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            if (progress == null) {
                LinearProgressIndicator(
                    modifier = modifier,
                    color = LocalColors.current.primary
                )
            } else {
                // Logs the value each time this branch recomposes with a determinate progress.
                Napier.d("progress = $progress")
                // Values above 1 are capped, so a progress of 1.25 draws a full bar instead of
                // running past its end.
                LinearProgressIndicator(
                    progress = { minOf(progress, 1f) },
                    modifier = modifier,
                    color = LocalColors.current.primary
                )
            }
        }
        // The cancel button appears for indeterminate progress and for determinate progress above
        // zero, whenever isCancelButtonEnabled allows it.
        if (isCancelButtonEnabled && (progress == null || progress > 0f)) {
            // The 8dp gap is added only with the button, so without it the bar reaches the row's
            // end padding.
            Spacer(modifier = Modifier.width(8.dp))
            SmallRoundButton(icon = WenderIcon.clear, onClick = onCancelClick)
        }
    }
}

/**
 * Each cell takes weight 1f, so the three cells in FilesListFooter share the row width equally.
 */
@Composable
private fun RowScope.InfoColumn(title: String, value: String?) = Column(
    modifier = Modifier.weight(1f),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Text(
        text = title,
        color = LocalColors.current.onSecondary,
    )
    // A null value shows as "-", which is how a missing size, time or zero count appears.
    Text(
        text = value ?: "-",
        color = LocalColors.current.onPrimaryContainer,
        style = WenderTypography.title
    )
}
