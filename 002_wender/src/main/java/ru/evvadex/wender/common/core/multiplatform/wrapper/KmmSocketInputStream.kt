/*
 * Socket reading contract: a bulk read into a buffer, or a single byte.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

interface KmmSocketInputStream {
    fun read(buffer: ByteArray, offset: Int, length: Int): Int

    fun read(): Int
}
