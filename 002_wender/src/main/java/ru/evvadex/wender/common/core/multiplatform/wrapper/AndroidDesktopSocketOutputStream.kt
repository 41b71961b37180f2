package ru.evvadex.wender.common.core.multiplatform.wrapper

import java.io.OutputStream

class AndroidDesktopSocketOutputStream(val outputStream: OutputStream) : KmmSocketOutputStream {
    val bufferSize: OutputStream = outputStream

    /**
     * Writes go straight to the socket stream. Call flush() after writing.
     */
    override fun write(data: ByteArray) = outputStream.write(data)
    override fun write(data: ByteArray, offset: Int, length: Int) = outputStream.write(data, offset, length)
    override fun flush() = outputStream.flush()
}
