package ru.evvadex.wender.common.feature.transfer.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.awt.Desktop
import java.io.File
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper

@Composable
fun initFileLauncher(): (context: ContextWrapper, path: String) -> Unit {
    // remember keeps one launcher instance across recompositions. The context is ignored here, and
    // the file opens in the desktop's default application.
    return remember { { _: ContextWrapper, path: String -> Desktop.getDesktop().open(File(path)) } }
}
