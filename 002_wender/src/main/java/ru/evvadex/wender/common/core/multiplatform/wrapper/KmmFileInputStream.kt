/*
 * Minimal file-reading contract that fills a buffer and returns the number of bytes read.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

interface KmmFileInputStream {
    fun read(buffer: ByteArray, offset: Int, bufferSize: Int): Int
}
