/*
 * Adapts a java.io InputStream to KmmFileInputStream by passing reads straight through.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

import java.io.InputStream

class AndroidDesktopFileInputStream(val inputStream: InputStream): KmmFileInputStream {
    override fun read(buffer: ByteArray, offset: Int, bufferSize: Int) = inputStream.read(buffer, offset, bufferSize)
}

/**
 * Casts to this adapter, so any other implementation throws ClassCastException. Closes the wrapped
 * stream after block, even if block throws.
 */
inline fun KmmFileInputStream.use(block: (KmmFileInputStream) -> Unit) = (this as AndroidDesktopFileInputStream).inputStream.use { block(this) }
