/*
 * Wraps java.io.File in a platform-neutral type that forwards each query to the wrapped File.
 * Methods that return another file, such as the parent or a directory listing, wrap it again as a
 * KmmFile built from its absolute path. Streams are returned behind the KmmFileInputStream and
 * KmmOutputStream adapters.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

class KmmFile(path: String) {
    private val file: File = File(path)

    /**
     * A null path falls back to java.io.File's rule of using name alone, which is then resolved
     * against the working directory.
     */
    constructor(path: String?, name: String) : this(File(path, name).absolutePath)

    val parentFile: KmmFile? get() = file.parentFile?.let { KmmFile(it.absolutePath) }
    val isDirectory get() = file.isDirectory
    val name get() = file.name
    val absolutePath get() = file.absolutePath
    fun exists() = file.exists()

    fun delete() {
        file.delete()
    }

    fun createNewFile() {
        file.createNewFile()
    }

    @Throws(FileNotFoundException::class)
    fun inputStream(): KmmFileInputStream = AndroidDesktopFileInputStream(FileInputStream(file))

    fun outputStream(): KmmOutputStream = AndroidDesktopKmmFileOutputStream(FileOutputStream(file))

    fun appendBytes(bytes: ByteArray) = file.appendBytes(bytes)

    fun appendString(text: String) = file.appendText(text)

    fun mkdirs() = file.mkdirs()

    /**
     * Returns null rather than an empty list when the path is not a directory or cannot be read.
     */
    fun listFiles() = file.listFiles()?.map { KmmFile(it.absolutePath) }

    fun length() = file.length()
}
