package ru.evvadex.wender.common.core.multiplatform.wrapper

/**
 * Works only on this wrapper type. The wrapped stream is closed after block, even when block
 * throws.
 */
inline fun KmmOutputStream.use(block: (KmmOutputStream) -> Unit) = (this as AndroidDesktopKmmFileOutputStream).outputStream.use { block(this) }
