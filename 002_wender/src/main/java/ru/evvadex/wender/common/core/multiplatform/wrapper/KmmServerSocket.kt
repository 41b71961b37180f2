/*
 * Opens a TCP listening socket on the given port and wraps each accepted connection as a
 * KmmSocket. A binding failure is thrown as IOException from the constructor.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

import java.io.IOException
import java.net.ServerSocket

class KmmServerSocket @Throws(IOException::class) constructor(port: Int) {
    private val serverSocket: ServerSocket = ServerSocket(port)
    val bufferSize: Int = serverSocket.receiveBufferSize

    init {
        serverSocket.reuseAddress = true
    }

    fun accept(): KmmSocket {
        // Blocks until a client connects.
        return AndroidDesktopSocket(serverSocket.accept())
    }

    @Throws(IOException::class)
    fun close() {
        serverSocket.close()
    }
}
