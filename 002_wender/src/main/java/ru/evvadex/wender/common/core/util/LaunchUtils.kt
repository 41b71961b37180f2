/*
 * Launches desktop actions: a mail draft, a review prompt, and opening a folder or file with the
 * system handler. Each method picks its route from the operating system or Desktop support. Mail
 * returns quietly when it is not supported. Launch IOExceptions are logged rather than thrown.
 */
package ru.evvadex.wender.common.core.util

import io.github.aakira.napier.Napier
import java.awt.Desktop
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URLEncoder
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.persits.MacOsUtils

object LaunchUtils {
    fun sendEmail(contextWrapper: ContextWrapper, email: String, subject: String, chooserTitle: String) {
        // Returns without any signal when mail is unsupported, so the caller cannot tell whether a
        // draft opened.
        if (!Desktop.isDesktopSupported()) return
        val desktop = Desktop.getDesktop()
        if (!desktop.isSupported(Desktop.Action.MAIL)) return
        desktop.apply {
            // Only the subject is encoded, with spaces as %20 rather than form-style "+"; the
            // address is inserted as given.
            val mailtoUri = "mailto:$email?subject=${URLEncoder.encode(subject, "utf-8").replace("+", "%20")}"
            mail(URI(mailtoUri))
        }
    }

    fun suggestRate(contextWrapper: ContextWrapper) {
        when {
            // On every other system this does nothing.
            DeviceUtils.isMacOS() -> MacOsUtils.requestReview()
            else -> {}
        }
    }

    fun openDirectory(contextWrapper: ContextWrapper, path: String) {
        val file = File(path)
        try {
            when {
                // Any system that is not Windows goes through the open command.
                DeviceUtils.isWindows() ->
                    Runtime.getRuntime().exec(arrayOf("explorer", file.absolutePath))
                else ->
                    Runtime.getRuntime().exec(arrayOf("open", file.absolutePath))
            }
        } catch (e: IOException) {
            // The failure is only logged, and the caller continues.
            Napier.w("Unable to open file: $path", e)
        }
    }

    fun openFile(contextWrapper: ContextWrapper, path: String) {
        val file = File(path)
        try {
            when {
                // The empty quoted title keeps "start" from taking the quoted path as a window title
                DeviceUtils.isWindows() ->
                    Runtime.getRuntime().exec(arrayOf("cmd", "/c", "start", "\"\"", "\"${file.absolutePath}\""))
                // Outside Windows, Desktop is tried first. The open command runs only when Desktop
                // is unsupported.
                Desktop.isDesktopSupported() ->
                    Desktop.getDesktop().open(file)
                else ->
                    Runtime.getRuntime().exec(arrayOf("open", file.absolutePath))
            }
        } catch (e: IOException) {
            Napier.w("Unable to open file: $path", e)
        }
    }
}
