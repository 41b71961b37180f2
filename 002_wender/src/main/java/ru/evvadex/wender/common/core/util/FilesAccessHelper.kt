/*
 * Gives callers a single entry point for file access. Every call except getPathForReceivedFiles
 * goes unchanged to one DefaultFilesAccessHelper. getPathForReceivedFiles instead reads the stored
 * receive location from MainPreference. Arguments and results, nulls included, pass through as
 * given, so behaviour is decided by the delegate.
 */
package ru.evvadex.wender.common.core.util

import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmFileInputStream
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmOutputStream
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.feature.transfer.data.FileInfo

object FilesAccessHelper {

    /**
     * Created once, when the object is first used, and shared by every caller.
     */
    private val defaultFilesAccessHelper = DefaultFilesAccessHelper()

    /**
     * May return null. The value comes from preferences, not from the delegate.
     */
    fun getPathForReceivedFiles(): Path? = MainPreference.getPathForReceivedFiles()

    fun isAccessGranted(contextWrapper: ContextWrapper, path: Path): Boolean =
        defaultFilesAccessHelper.isAccessGranted(contextWrapper, path)

    fun grantPermissions(contextWrapper: ContextWrapper, path: Path) =
        defaultFilesAccessHelper.grantPermissions(contextWrapper, path)

    fun mkdirs(contextWrapper: ContextWrapper, root: Path, path: String, name: String): Path? =
        defaultFilesAccessHelper.mkdirs(contextWrapper, root, path, name)

    fun createFile(contextWrapper: ContextWrapper, root: Path, filePath: String?, fileName: String): KmmOutputStream? =
        defaultFilesAccessHelper.createFile(contextWrapper, root, filePath, fileName)

    /**
     * The call below always passes localPath, so the empty default declared here is the one in
     * effect for callers of this object.
     */
    fun getFileInfo(contextWrapper: ContextWrapper, path: Path, localPath: String = ""): FileInfo? =
        defaultFilesAccessHelper.getFileInfo(contextWrapper, path, localPath)

    fun getFileStream(contextWrapper: ContextWrapper, path: Path): KmmFileInputStream? =
        defaultFilesAccessHelper.getFileStream(contextWrapper, path)

    fun readDir(contextWrapper: ContextWrapper, path: Path): List<Path> =
        defaultFilesAccessHelper.readDir(contextWrapper, path)

    fun buildPath(contextWrapper: ContextWrapper, path: Path, localPath: String): Path? =
        defaultFilesAccessHelper.buildPath(contextWrapper, path, localPath)

    fun log(contextWrapper: ContextWrapper, root: Path, filePath: String?, fileName: String, message: String) =
        defaultFilesAccessHelper.log(contextWrapper, root, filePath, fileName, message)

}
