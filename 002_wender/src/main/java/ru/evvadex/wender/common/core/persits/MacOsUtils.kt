/*
 * Bridges to native macOS functions through JNI. The first access to MacOsUtils runs its
 * initializer, which copies the bundled dylib from the classpath into a new temp directory and
 * loads it. The external methods can only be used after that load succeeds.
 */
package ru.evvadex.wender.common.core.persits

import io.github.aakira.napier.Napier
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files

object MacOsUtils {
    init {
        loadLibrary()
    }

    // Copies the bundled native library out of the resources into a temp directory and loads it
    private fun loadLibrary() {
        val libName = "libMacOsUtilsWrapper38.dylib"
        // An exception thrown inside the object initializer makes the first access fail with
        // ExceptionInInitializerError.
        if (javaClass.classLoader?.getResource(libName) == null) {
            throw IllegalStateException("Library $libName not found in resources")
        }

        val tmpDir = Files.createTempDirectory("Wender").toFile()
        Napier.d("Loading $libName to $tmpDir")
        val tmpLib = File(tmpDir, libName)
        if (!tmpLib.exists()) {
            javaClass.classLoader?.getResourceAsStream(libName)
                ?.use { input ->
                    FileOutputStream(tmpLib).use { output ->
                        input.copyTo(output)
                    }
                }
        }

        // System.load needs an absolute path, unlike System.loadLibrary, which looks a library up
        // by name.
        System.load(tmpLib.absolutePath)
    }

    external fun requestReview()
    external fun openDirectoryChooser(
        callback: DirectoryChooserCallback,
    )
    external fun resolveBookmarkData(bookmarkData: ByteArray, callback: DirectoryChooserCallback): String
    external fun getDeviceHostName(): String?
}
