/*
 * Socket writing contract: whole or partial array writes, plus an explicit flush.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

import java.io.IOException

interface KmmSocketOutputStream {
    fun write(data: ByteArray, offset: Int, length: Int)

    fun write(data: ByteArray)

    @Throws(IOException::class)
    fun flush()
}
