/*
 * Connection contract that pairs socket input and output streams with a buffer size and close.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

import java.io.IOException

interface KmmSocket {
    val bufferSize: Int
    val outputStream: KmmSocketOutputStream
    val inputStream: KmmSocketInputStream

    @Throws(IOException::class)
    fun close()
}
