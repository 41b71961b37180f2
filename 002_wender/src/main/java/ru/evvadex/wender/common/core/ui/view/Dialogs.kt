/*
 * Wraps the Material 3 dialog and dropdown menu in the program's colours and type. The alert shows
 * one body text and two text buttons, and the dropdown reports the chosen item by its position.
 */
package ru.evvadex.wender.common.core.ui.view

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import ru.evvadex.wender.common.core.ui.theme.LocalColors
import ru.evvadex.wender.common.core.ui.theme.WenderTypography

/**
 * A question with a confirm and a cancel button; dismissing it counts as cancel.
 */
@Composable
fun AlertDialog(
    text: String,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The dialog does not close itself: it stays up for as long as the caller keeps composing it,
    // so the caller must stop showing it in response to either callback.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = LocalColors.current.background,
        text = { Text(text, color = LocalColors.current.onBackground, style = WenderTypography.body) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText, color = LocalColors.current.inversePrimary) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(cancelText, color = LocalColors.current.inversePrimary) } },
    )
}

/**
 * A menu of texts, anchored to its parent; a Pair shows as "first (second)". The caller closes it.
 */
@Composable
fun DropdownMenu(
    items: Array<out Any>,
    expanded: Boolean,
    onItemSelect: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // The index passed to onItemSelect matches the position in items, so choosing the third entry
    // passes 2.
    androidx.compose.material3.DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        items.forEachIndexed { index, item ->
            DropdownMenuItem(
                text = { Text(if (item is Pair<*, *>) "${item.first} (${item.second})" else item.toString()) },
                onClick = { onItemSelect(index) },
            )
        }
    }
}
