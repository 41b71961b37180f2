/*
 * Builds a remembered callback that opens a picker for a given Variant and reports the chosen
 * absolute paths to onResult, and gives each Variant its display label. On macOS two FileKit
 * launchers are created up front and the callback dispatches to one by variant. Elsewhere one
 * Swing JFileChooser serves both variants. initChooser must run during composition, and the lambda
 * it returns is invoked later, for example from a click.
 */
package ru.evvadex.wender.common.feature.choose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.github.vinceglb.filekit.compose.rememberDirectoryPickerLauncher
import io.github.vinceglb.filekit.compose.rememberFilePickerLauncher
import io.github.vinceglb.filekit.core.PickerMode
import io.github.vinceglb.filekit.core.PlatformDirectory
import io.github.vinceglb.filekit.core.PlatformFile
import javax.swing.JFileChooser
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.util.DeviceUtils

@Composable
fun initChooser(
    contextWrapper: ContextWrapper,
    onResult: (List<Path>) -> Unit,
): (Variant) -> Unit {
    // macOS uses separate native pickers per variant; elsewhere one Swing chooser handles both
    return if (DeviceUtils.isMacOS()) {
        // A cancelled pick gives null, which the safe-call chain turns into no onResult call; a
        // chosen directory arrives as a one-element list.
        val pickerDirectoryLauncher = rememberDirectoryPickerLauncher(
            title = Strings.current.app_name,
            onResult = remember(onResult) {
                { directory: PlatformDirectory? ->
                    directory?.file?.absolutePath?.let { onResult(listOf(Path(it))) }
                }
            }
        )
        // Unlike the directory picker, a cancel here still calls onResult, with an empty list.
        val pickerFilesLauncher = rememberFilePickerLauncher(
            mode = PickerMode.Multiple(),
            title = Strings.current.app_name,
            onResult = remember(onResult) {
                { files: List<PlatformFile>? -> onResult(files?.map { Path(it.file.absolutePath) }.orEmpty()) }
            }
        )
        // Keyed on both launchers, so the dispatch lambda is rebuilt only when either launcher
        // instance changes.
        remember(pickerFilesLauncher, pickerDirectoryLauncher) {
            { variant ->
                when (variant) {
                    Variant.FILES -> pickerFilesLauncher.launch()
                    Variant.DIRECTORY -> pickerDirectoryLauncher.launch()
                }
            }
        }
    } else {
        remember(onResult) {
            { variant ->
                when (variant) {
                    Variant.FILES, Variant.DIRECTORY -> {
                        val chooser = JFileChooser().apply {
                            isMultiSelectionEnabled = true
                            // Both variants get this same setup, so choosing DIRECTORY can still
                            // return plain files, and vice versa.
                            fileSelectionMode = JFileChooser.FILES_AND_DIRECTORIES
                        }

                        // With a null parent the dialog has no owner window, and the call blocks
                        // until the user closes it.
                        val returnVal = chooser.showOpenDialog(null)
                        // Cancel or error returns a different code, and then onResult is not
                        // called at all.
                        if (returnVal == JFileChooser.APPROVE_OPTION) {
                            val selectedFiles = chooser.selectedFiles
                            onResult(selectedFiles.map { Path(it.absolutePath) })
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun getName(variant: Variant): String {
    return when (variant) {
        Variant.FILES -> Strings.current.add_files_variant_explorer
        Variant.DIRECTORY -> Strings.current.add_files_variant_directory
    }
}
