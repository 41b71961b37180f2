package ru.evvadex.wender.common.core.multiplatform.wrapper

import java.net.Socket

/**
 * The Socket constructor connects immediately. It blocks, and throws an IOException if the host
 * cannot be reached.
 */
fun KmmSocket(ip: String, port: Int): KmmSocket = AndroidDesktopSocket(Socket(ip, port))
