package ru.evvadex.wender.common.core.multiplatform.wrapper

import java.io.InputStream

/**
 * Reads return -1 at end of stream, as in java.io.
 */
class AndroidDesktopFileInputStream(val inputStream: InputStream): KmmFileInputStream {
    override fun read(buffer: ByteArray, offset: Int, bufferSize: Int) = inputStream.read(buffer, offset, bufferSize)
}
