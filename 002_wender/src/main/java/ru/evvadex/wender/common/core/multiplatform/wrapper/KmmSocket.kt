package ru.evvadex.wender.common.core.multiplatform.wrapper

import java.io.IOException

/**
 * Connection handed out by KmmServerSocket.accept; the caller must close it.
 */
interface KmmSocket {
    fun getBufferSize(): Int
    fun getOutputStream(): KmmSocketOutputStream
    fun getInputStream(): KmmSocketInputStream

    @Throws(IOException::class)
    fun close()
}
