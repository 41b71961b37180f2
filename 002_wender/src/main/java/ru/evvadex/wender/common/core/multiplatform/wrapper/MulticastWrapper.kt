/*
 * Multicast messaging contract: listen on a group and port and receive each message with its
 * sender IP, send text to a group, and close the socket. Failures reach the caller as
 * error-message callbacks.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

interface MulticastWrapper {
    fun listen(
        groupIp: String,
        port: Int,
        onMessageReceived: (message: String, ip: String) -> Unit,
        onError: (errorMessage: String) -> Unit
    )

    fun sendMulticastMessage(
        message: String,
        groupIp: String,
        port: Int,
        onError: (errorMessage: String) -> Unit
    )

    fun closeSocket()
}
