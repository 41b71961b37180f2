/*
 * Gives access to plain files under a root Path with no permission step, since every access check
 * passes and grantPermissions only logs. Most methods first turn their Path into a string through
 * resolvePath, which converts URI-form paths only when shouldConvertFromUri is set. mkdirs,
 * createFile, buildPath and log join caller-supplied segments onto the root and check the result
 * with isWithin, giving up with null or no action when it escapes. createFile replaces an existing
 * file, while log appends to it.
 */
package ru.evvadex.wender.common.core.util

import io.github.aakira.napier.Napier
import java.io.File
import ru.evvadex.wender.common.core.extension.isUri
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmFile
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmFileInputStream
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmOutputStream
import ru.evvadex.wender.common.feature.transfer.data.FileInfo

class DefaultFilesAccessHelper(private val shouldConvertFromUri: Boolean = false) :
    IFilesAccessHelper {

    override fun isAccessGranted(contextWrapper: ContextWrapper, path: Path): Boolean {
        return true
    }

    override fun grantPermissions(contextWrapper: ContextWrapper, path: Path) {
        Napier.d("grantPermissions")
    }

    override fun mkdirs(
        contextWrapper: ContextWrapper,
        root: Path,
        path: String,
        name: String
    ): Path? {
        val base = resolvePath(contextWrapper, root).toString()
        val targetFolder = KmmFile(base, "$path/$name")
        val newPath = Path(targetFolder.absolutePath)
        // Like createFile, a folder outside the root gives null; an existing folder is usable.
        if (!isWithin(base, targetFolder) || (!targetFolder.mkdirs() && !targetFolder.isDirectory)) {
            return null
        }
        return newPath
    }

    override fun createFile(
        contextWrapper: ContextWrapper,
        root: Path,
        filePath: String?,
        fileName: String,
    ): KmmOutputStream? {
        val base = resolvePath(contextWrapper, root).toString()
        // A null filePath leaves base/ followed by the name, and File collapses the doubled
        // separator.
        val forcedPath = KmmFile("$base/${filePath ?: ""}", fileName)
        if (!isWithin(base, forcedPath)) {
            Napier.e("createFile: path outside of root")
            return null
        }
        Napier.d("createFile(path=$forcedPath)")
        // Parents are created first so createNewFile can succeed, and an existing file is deleted
        // so writing starts from an empty file.
        forcedPath.parentFile?.mkdirs()
        if (forcedPath.exists()) {
            forcedPath.delete()
        }
        forcedPath.createNewFile()
        return forcedPath.outputStream()
    }

    override fun readDir(contextWrapper: ContextWrapper, path: Path): List<Path> {
        // Unlike the other methods this skips resolvePath; an unresolvable path or a null listing
        // gives an empty list.
        val prefix = path.getAbsolutePath(contextWrapper) ?: return emptyList()
        return KmmFile(prefix).listFiles()?.map { Path(it.absolutePath) } ?: emptyList()
    }

    override fun getFileInfo(
        contextWrapper: ContextWrapper,
        path: Path,
        localPath: String
    ): FileInfo? {
        val prefix = resolvePath(contextWrapper, path) ?: return null
        val file = KmmFile(prefix)
        // Backslashes in localPath become slashes, e.g. a\b.txt becomes a/b.txt, and directories
        // report size 0.
        return FileInfo(
            path = localPath.replace('\\', '/'),
            name = file.name,
            size = if (file.isDirectory) 0 else file.length(),
            isDirectory = file.isDirectory
        )
    }

    override fun getFileStream(contextWrapper: ContextWrapper, path: Path): KmmFileInputStream? {
        return try {
            val prefix = resolvePath(contextWrapper, path) ?: return null
            KmmFile(prefix).inputStream()
        } catch (err: Exception) {
            Napier.e("Exception", err)
            null
        }
    }

    override fun buildPath(contextWrapper: ContextWrapper, path: Path, localPath: String): Path? {
        val prefix = resolvePath(contextWrapper, path) ?: return null
        val file = KmmFile("$prefix/$localPath")
        // E.g. prefix /r with localPath ../etc resolves to /etc, fails the check and gives null.
        if (!isWithin(prefix, file)) {
            return null
        }
        return Path(file.absolutePath)
    }

    override fun log(
        contextWrapper: ContextWrapper,
        root: Path,
        filePath: String?,
        fileName: String,
        message: String
    ) {
        val base = resolvePath(contextWrapper, root).toString()
        // Same root check as createFile, but an escaping path is dropped silently and an existing
        // file is kept and appended to.
        val forcedPath = KmmFile("$base/${filePath ?: ""}", fileName)
        if (!isWithin(base, forcedPath)) {
            return
        }
        forcedPath.parentFile?.mkdirs()
        if (!forcedPath.exists()) {
            forcedPath.createNewFile()
        }
        forcedPath.appendString("$message\n")
    }

    private fun isWithin(base: String, file: KmmFile): Boolean {
        // Canonical forms drop . and .. segments and resolve symlinks; Path.startsWith compares
        // whole name elements, so /r2 is not inside /r.
        val baseDir = File(base).canonicalFile.toPath()
        val target = File(file.absolutePath).canonicalFile.toPath()
        return target.startsWith(baseDir)
    }

    private fun resolvePath(contextWrapper: ContextWrapper, path: Path): String? {
        // Only URI-form raws go through getAbsolutePath, which may give null; otherwise the raw
        // string is used unchanged.
        return if (shouldConvertFromUri) {
            if (path.raw.isUri()) {
                path.getAbsolutePath(contextWrapper)
            } else {
                path.raw
            }
        } else {
            path.raw
        }
    }
}
