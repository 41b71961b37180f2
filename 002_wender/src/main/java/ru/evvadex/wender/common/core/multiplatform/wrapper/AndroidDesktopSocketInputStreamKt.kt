package ru.evvadex.wender.common.core.multiplatform.wrapper

/**
 * Only works on this wrapper type. Closing a socket's input stream also closes the socket.
 */
inline fun KmmSocketInputStream.use(block: (KmmSocketInputStream) -> Unit) = (this as AndroidDesktopSocketInputStream).inputStream.use { block(this) }
