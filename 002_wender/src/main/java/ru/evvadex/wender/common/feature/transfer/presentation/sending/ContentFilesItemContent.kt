/*
 * Draws one row of a lazy list of files as a composable function object. It looks up the file at
 * the given index, draws it with FilesListItem, and overlays a ContextMenu that shows only while
 * the send state names this row. The long-click and delete callbacks are wrapped with the row
 * index and remembered per callback and index, so recomposition keeps the same lambdas.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.sending

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evvadex.wender.common.feature.transfer.presentation.components.FileState
import ru.evvadex.wender.common.feature.transfer.presentation.components.FilesListItem

class ContentFilesItemContent(
	private val items: List<FileState>,
	private val itemsInlined: List<FileState>,
	private val onItemLongClick: (Int) -> Unit,
	private val state: SendFilesState,
	private val onItemDeleteClick: (Int) -> Unit,
	private val onContextMenuDismissRequest: () -> Unit
): @Composable (LazyItemScope, Int) -> Unit{
	@Composable
	override fun invoke(scope: LazyItemScope, index: Int) {
		val item = items[index]

		Box {
			FilesListItem(
				false,
				item,
				index == itemsInlined.lastIndex,
				remember { {} },
				remember(onItemLongClick, index) {
					{
						onItemLongClick(index)
					}
				}
			)
			ContextMenu(
				show = state.showContextMenuForItem == index,
				onDeleteClick = remember(onItemDeleteClick, index) {
					{ onItemDeleteClick(index) }
				},
				onDismissRequest = onContextMenuDismissRequest
			)
		}
	}
}
