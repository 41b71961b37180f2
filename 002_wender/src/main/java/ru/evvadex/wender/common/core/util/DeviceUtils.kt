/*
 * Reads host details from JVM system properties and environment variables: a device name, a
 * default save folder and OS checks. getDeviceName tries the macOS host name, then COMPUTERNAME,
 * then HOSTNAME, then the fixed fallback, and cuts the result to MAX_DEVICE_NAME_LENGTH.
 * getDefaultPath adds a Wender folder under the desktop directory, and gives none on macOS.
 */
package ru.evvadex.wender.common.core.util

import io.github.aakira.napier.Napier
import java.nio.file.Paths
import java.util.Locale
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.persits.MacOsUtils

private const val KEY_COMPUTERNAME = "COMPUTERNAME"
private const val KEY_HOSTNAME = "HOSTNAME"
private const val DEFAULT_NAME = "Computer"
private const val DESKTOP_NAME = "Desktop"
private const val PROPERTY_OS_NAME = "os.name"

object DeviceUtils {

    fun initDeviceName(contextWrapper: ContextWrapper) {
        Napier.d("initDeviceName")
    }

    fun getDeviceName(): String {
        val env = System.getenv()
        var deviceName = if (isMacOS()) {
            getMacDeviceName()
        } else if (env.containsKey(KEY_COMPUTERNAME)) {
            env[KEY_COMPUTERNAME] ?: ""
        } else if (env.containsKey(KEY_HOSTNAME)) {
            env[KEY_HOSTNAME] ?: ""
        } else {
            DEFAULT_NAME
        }

        // E.g. a 40-character COMPUTERNAME keeps only its first 30 characters.
        if (deviceName.length > MAX_DEVICE_NAME_LENGTH) {
            deviceName = deviceName.substring(0, MAX_DEVICE_NAME_LENGTH)
        }

        return deviceName
    }

    private fun getMacDeviceName(): String {
        return try {
            // A null host name or any exception falls back to Computer.
            MacOsUtils.getDeviceHostName() ?: DEFAULT_NAME
        } catch (e: Exception) {
            Napier.e("getMacDeviceName", e)
            DEFAULT_NAME
        }
    }

    fun getDefaultPath(): Path? {
        return getDesktopDirectory()?.let { Path("$it/Wender") }
    }

    private fun getDesktopDirectory(): String? {
        val osName = System.getProperty(PROPERTY_OS_NAME).lowercase(Locale.getDefault())
        val userHome = System.getProperty("user.home")

        // Checks run in order on the lowercased os.name, e.g. Linux matches nux; any unmatched
        // system uses the home folder.
        return when {
            osName.contains("win") -> Paths.get(userHome, DESKTOP_NAME).toString()
            osName.contains("mac") -> null
            osName.contains("nix") || osName.contains("nux") || osName.contains("aix") -> {
                // XDG_DESKTOP_DIR wins when set, else Desktop under the home folder.
                System.getenv("XDG_DESKTOP_DIR")
                    ?: Paths.get(userHome, DESKTOP_NAME).toString()
            }
            else -> userHome
        }
    }

    fun isTv(contextWrapper: ContextWrapper): Boolean = false

    fun isMacOS(): Boolean {
        val osName = System.getProperty(PROPERTY_OS_NAME).lowercase()
        return osName.contains("mac")
    }

    fun isWindows(): Boolean {
        val osName = System.getProperty(PROPERTY_OS_NAME).lowercase()
        // Unlike isMacOS, which matches mac anywhere, this needs os.name to start with windows.
        return osName.startsWith("windows")
    }
}

/**
 * A getter-only extension property, so every read yields 30.
 */
val DeviceUtils.MAX_DEVICE_NAME_LENGTH: Int
    get() = 30
