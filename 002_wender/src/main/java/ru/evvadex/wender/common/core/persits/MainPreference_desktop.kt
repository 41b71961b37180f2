/*
 * Turns a stored string into a Path. On macOS the string is read as hex-encoded bookmark data and
 * resolved through MacOsUtils; on other systems it is the path itself.
 */
package ru.evvadex.wender.common.core.persits

import io.github.aakira.napier.Napier
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.util.DeviceUtils

@OptIn(ExperimentalStdlibApi::class)
fun String.toPath(): Path? {
    return if (DeviceUtils.isMacOS()) {
        try {
            // On macOS the stored value is hex-encoded security-scoped bookmark data
            val data = this.hexToByteArray()
            val path = MacOsUtils.resolveBookmarkData(data,
                object : DirectoryChooserCallback {
                    override fun onDirectoryChosen(bookmarkData: ByteArray?) {
                        Napier.d("Update stale bookmark")
                        // A null bookmark is ignored; otherwise it is saved hex-encoded, the same
                        // form this function reads back.
                        bookmarkData?.toHexString()
                            ?.let { MainPreference.setPathForReceivedFiles(Path(it)) }
                    }
                })
            Path(path)
        } catch (_: NumberFormatException) {
            null
        }
    } else Path(this)
}
