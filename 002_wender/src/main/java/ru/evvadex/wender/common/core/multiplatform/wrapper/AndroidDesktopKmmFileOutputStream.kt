/*
 * Adapts a java.io OutputStream to KmmOutputStream, forwarding write, flush and close unchanged.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

import java.io.OutputStream

class AndroidDesktopKmmFileOutputStream(val outputStream: OutputStream) :
    KmmOutputStream {
    override fun write(b: ByteArray) = outputStream.write(b)
    override fun write(b: ByteArray, offset: Int, length: Int) = outputStream.write(b, offset, length)
    override fun flush() = outputStream.flush()
    override fun close() = outputStream.close()
}

/**
 * Casts to this adapter, so other implementations fail. The wrapped stream closes when block
 * returns or throws, and block receives the wrapper itself.
 */
inline fun KmmOutputStream.use(block: (KmmOutputStream) -> Unit) = (this as AndroidDesktopKmmFileOutputStream).outputStream.use { block(this) }
