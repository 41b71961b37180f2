/*
 * Writes text or a byte range to a socket stream that may be null, and logs each write at debug
 * level through Napier.
 */
package ru.evvadex.wender.common.core.extension

import io.github.aakira.napier.Napier
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmSocketOutputStream
import ru.evvadex.wender.common.core.util.KmmString

/**
 * The data is logged even when the stream is null; in that case the write is skipped without
 * error.
 */
internal fun KmmSocketOutputStream?.writeAndLog(data: String) {
    Napier.d(data)
    // The log entry is written first, so it appears even when this write then throws.
    this?.write(KmmString.toByteArray(data))
}

/**
 * Only the length is logged, not the binary content.
 */
internal fun KmmSocketOutputStream?.writeAndLog(bytes: ByteArray, offset: Int, length: Int) {
    Napier.d("Binary ($length bytes)")
    this?.write(bytes, offset, length)
}
