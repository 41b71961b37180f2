/*
 * Starts the desktop build by creating a desktop AppEnv, initializing the app and analytics, and
 * opening a fixed-size centered window that hosts the shared App composable. File paths reach App
 * in two ways: command-line arguments, passed once when App registers its onNewIntent callback,
 * and files dropped on the window, passed through that stored callback as FileSource.DRAG. On
 * Windows it first adds a Send To shortcut by running a PowerShell script. A drop that arrives
 * before App registers its callback is not forwarded.
 */
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import java.awt.dnd.DnDConstants
import java.awt.dnd.DropTarget
import java.awt.dnd.DropTargetDragEvent
import java.awt.dnd.DropTargetDropEvent
import java.awt.dnd.DropTargetEvent
import java.awt.dnd.DropTargetListener
import java.io.File
import moe.tlaster.precompose.ProvidePreComposeLocals
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.Flavor
import ru.evvadex.wender.common.Platform
import ru.evvadex.wender.common.App
import ru.evvadex.wender.common.initApp
import ru.evvadex.wender.common.core.multiplatform.EmptyActivityWrapper
import ru.evvadex.wender.common.core.multiplatform.EmptyContextWrapper
import ru.evvadex.wender.common.core.multiplatform.contextWrapper
import ru.evvadex.wender.common.core.multiplatform.wrapper.AndroidDesktopPlatformFactory
import ru.evvadex.wender.common.core.ui.ad.EmptyAdHelper
import ru.evvadex.wender.common.core.ui.theme.WenderIllustration
import ru.evvadex.wender.common.core.util.Analytics
import ru.evvadex.wender.common.core.util.DeviceUtils
import ru.evvadex.wender.common.feature.choose.data.FileSource

/**
 * Holds the callback App gives through onNewIntent; it stays null until App registers it.
 */
private var newIntentCallback: ((List<String>, FileSource) -> Unit)? = null

fun main(args: Array<String>) {
    application {
        val appEnv = AppEnv(
            platform = Platform.Desktop,
            osName = System.getProperty("os.name"),
            osVersion = System.getProperty("os.version").toFloatOrNull() ?: 0f,
            localeCountry = null,
            installer = null,
            adHelper = EmptyAdHelper,
            flavor = Flavor.Free
        )
        initApp(appEnv, AndroidDesktopPlatformFactory(), EmptyContextWrapper)
        Analytics.initialize(contextWrapper())
        val dropTargetListener = object : DropTargetListener {
            override fun dragEnter(dtde: DropTargetDragEvent) {}
            override fun dragOver(dtde: DropTargetDragEvent) {}
            override fun dropActionChanged(dtde: DropTargetDragEvent) {}
            override fun dragExit(dte: DropTargetEvent) {}

            // If no flavor is a Java file list, or reading one throws, values stays empty and the
            // callback still gets an empty list. If several flavors are file lists, the last one
            // read wins. The drop is reported as complete even when reading fails.
            override fun drop(dtde: DropTargetDropEvent?) {
                var values = emptyList<String>()
                dtde?.apply {
                    acceptDrop(DnDConstants.ACTION_COPY)
                    transferable.transferDataFlavors.forEach { flavor ->
                        try {
                            if (flavor.isFlavorJavaFileListType) {
                                values = (transferable.getTransferData(flavor) as List<File>).map { it.absolutePath }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    dropComplete(true)
                }
                newIntentCallback?.invoke(values, FileSource.DRAG)
            }
        }

        if (DeviceUtils.isWindows()) {
            createShortcutWithPowerShell()
        }
        Window(
            title = "Wender",
            icon = WenderIllustration.desktopLauncher,
            state = rememberWindowState(
                position = WindowPosition(Alignment.Center),
                size = DpSize(800.dp, 600.dp)
            ),
            resizable = false,
            onCloseRequest = ::exitApplication
        ) {
            DropTarget(window, dropTargetListener)
            ProvidePreComposeLocals {
                App(
                    appEnv = appEnv,
                    activityWrapper = EmptyActivityWrapper,
                    permissionResult = { it(true, 0) },
                    onNewIntent = { callback ->
                        newIntentCallback = callback
                        callback(args.asList(), FileSource.ARGUMENTS)
                    }
                )
            }
        }
    }
}

/**
 * Points a shortcut in the user's SendTo folder at Wender.exe in the working directory. It returns
 * early if the shortcut already exists or the target is not an .exe. Any failure is sent to
 * Analytics instead of being thrown.
 */
private fun createShortcutWithPowerShell() {
    try {
        val targetPath = File(
            System.getProperty("user.dir"),
            "Wender.exe"
        ).absolutePath

        val shortcutPath =
            "${System.getenv("USERPROFILE")}\\AppData\\Roaming\\Microsoft\\Windows\\SendTo\\Wender.lnk"

        val shortcutFile = File(shortcutPath)
        if (shortcutFile.exists()) {
            return
        }

        // Only support .exe files
        if (!targetPath.endsWith(".exe", ignoreCase = true)) {
            return
        }

        // ${"$"} writes a literal $, so the PowerShell variables are not treated as Kotlin
        // templates, while shortcutPath and targetPath are inserted.
        val powershellScript =
            """
            ${"$"}WScriptShell = New-Object -ComObject WScript.Shell
            ${"$"}Shortcut = ${"$"}WScriptShell.CreateShortcut("$shortcutPath")
            ${"$"}Shortcut.TargetPath = "$targetPath"
            ${"$"}Shortcut.Save()
        """

        val scriptFile = File.createTempFile("create_shortcut", ".ps1")
        scriptFile.writeText(powershellScript)

        // waitFor blocks this thread until PowerShell exits, and inheritIO sends the script's
        // output to this process's console.
        ProcessBuilder(
            "powershell",
            "-ExecutionPolicy", "Bypass",
            "-File", scriptFile.absolutePath
        ).inheritIO()
            .start()
            .waitFor()
    } catch (e: Throwable) {
        Analytics.captureException(e)
    }
}
