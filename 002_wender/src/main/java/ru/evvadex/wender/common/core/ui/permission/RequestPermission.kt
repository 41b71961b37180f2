/*
 * Permission and folder-access hooks for shared screens. In this variant, permission requests
 * report success at once and the settings launcher does nothing, so only the folder request does
 * real work. That request returns an action that opens a directory chooser. On macOS it goes
 * through MacOsUtils, which hands back bookmark bytes; elsewhere it goes through FileKit's picker,
 * which hands back an absolute path. Either way the result reaches onResult wrapped in Path.
 */
package ru.evvadex.wender.common.core.ui.permission

import androidx.compose.runtime.Composable
import io.github.vinceglb.filekit.compose.rememberDirectoryPickerLauncher
import io.github.vinceglb.filekit.core.PlatformDirectory
import kotlin.text.toHexString
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.persits.DirectoryChooserCallback
import ru.evvadex.wender.common.core.persits.MacOsUtils
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.util.DeviceUtils

@Composable
fun RequestPermission(
    permission: String,
    onResult: (RequestPermissionResult) -> Unit
) {
    // Reports GRANTED straight from composition without prompting, on each recomposition; the
    // permission string is not read.
    onResult(RequestPermissionResult.GRANTED)
}

@Composable
fun launchPermissionSettings(contextWrapper: ContextWrapper, onSettingsClose: () -> Unit): () -> Unit {
    // Calls onSettingsClose during composition, and the returned action does nothing.
    onSettingsClose()
    return {}
}

@Composable
fun launchFilesAccessRequest(
    contextWrapper: ContextWrapper,
    onResult: (Path) -> Unit
): () -> Unit {
    if (DeviceUtils.isMacOS()) {
        return {
            MacOsUtils.openDirectoryChooser(
                object : DirectoryChooserCallback {
                    // On macOS the chosen directory arrives as bookmark data, passed on hex-encoded
                    @OptIn(ExperimentalStdlibApi::class)
                    override fun onDirectoryChosen(bookmarkData: ByteArray?) {
                        // For example, bytes 0x0A and 0xFF become "0aff".
                        val data: String? = bookmarkData?.toHexString()
                        // When no bookmark data arrives, onResult is not called, the same as a
                        // pick without a path in the other branch.
                        data?.let { onResult(Path(it)) }
                    }
                }
            )
        }
    } else {
        // Remembered across recompositions; the returned action only launches it.
        val directoryPickerLauncher =
            rememberDirectoryPickerLauncher(title = Strings.current.app_name) { directory: PlatformDirectory? ->
                val path = directory?.file?.absolutePath
                // A cancelled pick gives no path, and onResult is then not called.
                path?.let { onResult(Path(it)) }
            }

        // Each call of the returned action opens the picker again; the chosen folder arrives later
        // through the callback above, not as a return value.
        return {
            directoryPickerLauncher.launch()
        }
    }
}
