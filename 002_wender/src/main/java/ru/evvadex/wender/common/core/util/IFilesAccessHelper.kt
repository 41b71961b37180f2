/*
 * Declares the file operations a platform implementation must supply, each taking a
 * ContextWrapper. They cover access checks and grants on a Path, directory creation, file writing
 * and reading, listing, path building and logging. Nullable results mark operations that may
 * produce nothing.
 */
package ru.evvadex.wender.common.core.util

import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmFileInputStream
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmOutputStream
import ru.evvadex.wender.common.feature.transfer.data.FileInfo

interface IFilesAccessHelper {
    fun isAccessGranted(contextWrapper: ContextWrapper, path: Path): Boolean
    fun grantPermissions(contextWrapper: ContextWrapper, path: Path)
    fun mkdirs(contextWrapper: ContextWrapper, root: Path, path: String, name: String): Path?
    fun createFile(contextWrapper: ContextWrapper, root: Path, filePath: String?, fileName: String): KmmOutputStream?
    fun getFileInfo(contextWrapper: ContextWrapper, path: Path, localPath: String = ""): FileInfo?
    fun getFileStream(contextWrapper: ContextWrapper, path: Path): KmmFileInputStream?
    fun readDir(contextWrapper: ContextWrapper, path: Path): List<Path>
    fun buildPath(contextWrapper: ContextWrapper, path: Path, localPath: String): Path?
    fun log(contextWrapper: ContextWrapper, root: Path, filePath: String?, fileName: String, message: String)
}
