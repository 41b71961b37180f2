/*
 * Holds the chosen files in a process-wide list backed by a state flow, so collectors of
 * observeFilesList receive updates. Each change builds a new list and assigns it through items,
 * which pushes it into the flow.
 */
package ru.evvadex.wender.common.feature.choose.data

import kotlinx.coroutines.flow.MutableStateFlow
import ru.evvadex.wender.common.core.multiplatform.Path

object FilesListInMemoryStorage {

    var items: List<FileStorageItem>
        get() = itemsState.value
        set(value) {
            itemsState.value = value
        }
    private val itemsState = MutableStateFlow(emptyList<FileStorageItem>())

    fun getPaths() = items.map { it.path }

    fun observeFilesList() = itemsState

    fun add(paths: List<Path>, source: FileSource) {
        items = items.toMutableList().apply {
            addAll(paths.map { FileStorageItem(source, it) })
        }
    }

    fun clear() {
        items = emptyList()
    }

    fun remove(position: Int) {
        // Positions at or past the end are ignored.
        if (position < items.size) {
            items = items.toMutableList().apply {
                removeAt(position)
            }
        }
    }
}
