/*
 * Turns a key function of index and item into an index-only key lookup, reading the item from
 * items on each call.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.sending

import ru.evvadex.wender.common.feature.transfer.presentation.components.FileState

class ContentFilesItemKey(
	private val key: (index: Int, item: Any) -> Any,
	private val items: List<FileState>
) : (Int) -> Any {
	override fun invoke(index: Int): Any = key(index, items[index])
}
