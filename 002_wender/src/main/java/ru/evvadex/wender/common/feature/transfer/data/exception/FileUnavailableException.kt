/*
 * Exception subtype that adds nothing beyond its message, so handlers can single it out.
 */
package ru.evvadex.wender.common.feature.transfer.data.exception

class FileUnavailableException(message: String) : Exception(message)
