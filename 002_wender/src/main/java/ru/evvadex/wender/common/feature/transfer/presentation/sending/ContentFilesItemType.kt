/*
 * Gives every row a content type of null after reading items at the index, so an out-of-range
 * index still throws.
 */
package ru.evvadex.wender.common.feature.transfer.presentation.sending

import ru.evvadex.wender.common.feature.transfer.presentation.components.FileState

class ContentFilesItemType(
	private val items: List<FileState>
) : (Int) -> Any? {
	// Items carry no content type.
	override fun invoke(index: Int): Any? {
		items[index]
		return null
	}
}
