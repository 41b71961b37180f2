/*
 * Output contract for files, with whole-array and offset-length writes plus flush and close.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

import java.io.IOException

interface KmmOutputStream {
    fun write(b: ByteArray)

    @Throws(IOException::class)
    fun close()

    @Throws(IOException::class)
    fun flush()

    fun write(b: ByteArray, offset: Int, length: Int)
}
