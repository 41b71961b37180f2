package ru.evvadex.wender.common.feature.transfer.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.github.aakira.napier.Napier
import java.awt.Desktop
import java.io.File
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper

@Composable
fun initFileLauncher(): (context: ContextWrapper, path: String) -> Unit {
    // remember keeps one launcher instance across recompositions. The context is ignored here, and
    // the file opens in the desktop's default application. A file that is not there yet or that no
    // application opens is logged, as LaunchUtils does, rather than ending the program.
    return remember {
        { _: ContextWrapper, path: String ->
            try {
                Desktop.getDesktop().open(File(path))
            } catch (e: Exception) {
                Napier.w("Unable to open file: $path", e)
            }
        }
    }
}
