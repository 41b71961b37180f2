/*
 * Pairs a file path with the source it was added from.
 */
package ru.evvadex.wender.common.feature.choose.data

import ru.evvadex.wender.common.core.multiplatform.Path

data class FileStorageItem(val source: FileSource, val path: Path)
