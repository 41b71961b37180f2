/*
 * Message-only Exception subtype, distinct by type so callers can catch it separately.
 */
package ru.evvadex.wender.common.feature.transfer.data.exception

class OutdatedVersionException(message: String) : Exception(message)
