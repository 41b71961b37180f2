/*
 * Holds the files-access screen's toggle, the picker flag and the stored path, which may be null.
 */
package ru.evvadex.wender.common.feature.permission.presentation

import ru.evvadex.wender.common.core.multiplatform.Path

data class RequestFilesAccessScreenState(
    val isUseDocumentsDirectoryEnabled: Boolean = true,
    val showSystemFilesAccessRequest: Boolean = false,
    val path: Path?
)
