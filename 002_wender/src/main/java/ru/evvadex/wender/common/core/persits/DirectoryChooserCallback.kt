/*
 * Receives the bookmark bytes of a chosen directory; the bytes may be null.
 */
package ru.evvadex.wender.common.core.persits

interface DirectoryChooserCallback {
    fun onDirectoryChosen(bookmarkData: ByteArray?)
}
