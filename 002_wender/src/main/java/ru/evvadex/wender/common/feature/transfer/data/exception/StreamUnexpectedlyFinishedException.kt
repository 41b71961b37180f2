/*
 * Exception subtype holding just a message, letting this failure be caught by type.
 */
package ru.evvadex.wender.common.feature.transfer.data.exception

class StreamUnexpectedlyFinishedException(message: String) : Exception(message)
