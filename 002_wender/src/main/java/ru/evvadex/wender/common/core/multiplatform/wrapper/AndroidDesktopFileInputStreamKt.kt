package ru.evvadex.wender.common.core.multiplatform.wrapper

/**
 * Works only on this wrapper type; any other implementation throws ClassCastException. The stream
 * is closed even if block throws.
 */
inline fun KmmFileInputStream.use(block: (KmmFileInputStream) -> Unit) = (this as AndroidDesktopFileInputStream).inputStream.use { block(this) }
