/*
 * Forwards writes and flush to a java.io OutputStream. Closing is done only through the use helper
 * below.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

import java.io.OutputStream

class AndroidDesktopSocketOutputStream(val outputStream: OutputStream) : KmmSocketOutputStream {
    val bufferSize: OutputStream = outputStream

    override fun write(data: ByteArray) = outputStream.write(data)
    override fun write(data: ByteArray, offset: Int, length: Int) = outputStream.write(data, offset, length)
    override fun flush() = outputStream.flush()
}

/**
 * Casts to this adapter. When the wrapped stream comes from a socket, closing it after block also
 * closes that socket, per java.net.Socket.
 */
inline fun KmmSocketOutputStream.use(block: (KmmSocketOutputStream) -> Unit) = (this as AndroidDesktopSocketOutputStream).outputStream.use { block(this) }
