package ru.evvadex.wender.common.core.multiplatform.wrapper

/**
 * Only works on this wrapper type. Closing a socket's output stream also closes the socket.
 */
inline fun KmmSocketOutputStream.use(block: (KmmSocketOutputStream) -> Unit) = (this as AndroidDesktopSocketOutputStream).outputStream.use { block(this) }
