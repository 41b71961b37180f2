/*
 * Renders one row of a file transfer list and updates file states within such lists. FilesListItem
 * shows a type icon, the file name with its formatted size, and a trailing status marker that
 * ItemStateIcon draws from the file's transfer state. A divider follows every row except the last.
 * updateState returns a new list in which the first file with a given name carries a new transfer
 * state, ready to be rendered again as rows.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evvadex.wender.common.core.extension.getFileType
import ru.evvadex.wender.common.core.ui.theme.WenderIcon
import ru.evvadex.wender.common.core.ui.theme.WenderTypography
import ru.evvadex.wender.common.core.ui.theme.LocalColors

/**
 * Tap and long-press both go through combinedClickable, and a null callback makes that gesture do
 * nothing. isAwaiting hides the status marker, while isLastItem only controls the divider.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FilesListItem(
    isAwaiting: Boolean,
    fileState: FileState,
    isLastItem: Boolean,
    onItemClick: (() -> Unit)? = null,
    onItemLongClick: (() -> Unit)? = null,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 68.dp)
                .combinedClickable(
                    onLongClick = { onItemLongClick?.invoke() },
                    onClick = { onItemClick?.invoke() }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is chosen from the file name together with the directory flag. It is
            // decorative, so contentDescription is null.
            Image(
                painter = fileState.name.getFileType(fileState.isDirectory).getIcon(),
                contentDescription = null,
                modifier = Modifier.padding(32.dp)
            )

            // Weight 1f gives the text column all the width left after the two icons, which pushes
            // the status marker to the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = fileState.name,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    color = LocalColors.current.onSecondary,
                    style = WenderTypography.bodyBold
                )
                Text(
                    text = fileState.formattedSize,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 2.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                    color = LocalColors.current.onSecondary,
                    style = WenderTypography.titleExtraSmall
                )
            }

            // The marker has a fixed size of 22dp inside 32dp of padding, so a row keeps the same
            // layout whether it shows a checkbox, a wait icon or a spinner.
            ItemStateIcon(
                isAwaiting = isAwaiting,
                fileState = fileState,
                modifier = Modifier
                    .padding(32.dp)
                    .size(22.dp)
            )
        }
        if (!isLastItem) {
            HorizontalDivider(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, end = 32.dp)
            )
        }
    }
}

@Composable
private fun ItemStateIcon(isAwaiting: Boolean, fileState: FileState, modifier: Modifier = Modifier) {
    // When isAwaiting is true the Box stays empty but still takes its modifier's size, so the name
    // column does not shift.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        if (!isAwaiting) {
            // Done shows a checkbox tinted with the primary colour, Await shows a neutral wait
            // icon, and Progress shows a determinate spinner that reads the state's value.
            when (fileState.transferState) {
                is FileTransferState.Done -> {
                    Icon(
                        painter = WenderIcon.checkboxOn_22,
                        null,
                        tint = LocalColors.current.primary
                    )
                }

                is FileTransferState.Await -> {
                    Icon(
                        painter = WenderIcon.wait,
                        null,
                        tint = LocalColors.current.onSecondary
                    )
                }

                is FileTransferState.Progress -> CircularProgressIndicator(
                    progress = { fileState.transferState.value },
                    color = LocalColors.current.primary
                )
            }
        }
    }
}

/**
 * Works on a mutable copy, so the receiver list is left unchanged. Only the first file whose name
 * equals rootItemName is replaced: with names a, b, a and rootItemName a, only index 0 gets the
 * new state. If no name matches, the copy comes back with the same contents.
 */
fun List<FileState>.updateState(rootItemName: String, transferState: FileTransferState): List<FileState> {
    return this.toMutableList().also { files ->
        files.indexOfFirst { it.name == rootItemName }.let { index ->
            if (index != -1) {
                // copy keeps every other field of the file and replaces only transferState.
                files[index] = files[index].copy(transferState = transferState)
            }
        }
    }
}
