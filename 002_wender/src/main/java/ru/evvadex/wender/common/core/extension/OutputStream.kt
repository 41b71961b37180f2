package ru.evvadex.wender.common.core.extension

/**
 * Number of bytes at once to copy to and from streams.
 */
const val DEFAULT_BUFFER_SIZE = 8192
