/*
 * Forwards single-byte and buffered reads to a java.io InputStream, where -1 marks end of stream.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

import java.io.InputStream

class AndroidDesktopSocketInputStream(val inputStream: InputStream) : KmmSocketInputStream {
    override fun read(): Int = inputStream.read()
    override fun read(buffer: ByteArray, offset: Int, length: Int) = inputStream.read(buffer, offset, length)
}

/**
 * Casts to this adapter and closes the wrapped stream once block finishes or throws.
 */
inline fun KmmSocketInputStream.use(block: (KmmSocketInputStream) -> Unit) = (this as AndroidDesktopSocketInputStream).inputStream.use { block(this) }
