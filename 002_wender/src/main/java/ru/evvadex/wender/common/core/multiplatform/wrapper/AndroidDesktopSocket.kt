/*
 * Wraps a java.net Socket as KmmSocket, and the KmmSocket factory connects as soon as it builds
 * one.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

import java.net.Socket

class AndroidDesktopSocket(private val socket: Socket) : KmmSocket {
    override fun close() = socket.close()

    /**
     * Read once at construction, so later changes to the send buffer size are not seen.
     */
    override val bufferSize = socket.sendBufferSize
    /**
     * Each access builds a new wrapper around the socket's stream.
     */
    override val inputStream: KmmSocketInputStream
        get() = AndroidDesktopSocketInputStream(socket.getInputStream())
    override val outputStream: KmmSocketOutputStream
        get() = AndroidDesktopSocketOutputStream(socket.getOutputStream())
}

fun KmmSocket(ip: String, port: Int): KmmSocket = AndroidDesktopSocket(Socket(ip, port))
