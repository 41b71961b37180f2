/*
 * Puts plain text on the system clipboard through AWT.
 */
package ru.evvadex.wender.common.core.util

import java.awt.Toolkit
import java.awt.datatransfer.StringSelection
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper

class ClipboardManager {

    /**
     * Passing null as owner means no lostOwnership callback arrives when another program replaces
     * the clipboard contents.
     */
    fun copyTextToClipboard(contextWrapper: ContextWrapper, text: String) {
        Toolkit.getDefaultToolkit().systemClipboard.also { clipboard ->
            StringSelection(text).also { stringSelection ->
                clipboard.setContents(stringSelection, null)
            }
        }
    }
}
