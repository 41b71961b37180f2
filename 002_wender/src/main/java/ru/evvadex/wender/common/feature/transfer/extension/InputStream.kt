/*
 * Extends KmmSocketInputStream with a reader that collects bytes one at a time until a blank line,
 * decodes them through KmmString, and logs the partial text before throwing if the stream ends
 * first.
 */
package ru.evvadex.wender.common.feature.transfer.extension

import io.github.aakira.napier.Napier
import ru.evvadex.wender.common.core.multiplatform.wrapper.KmmSocketInputStream
import ru.evvadex.wender.common.core.util.KmmString
import ru.evvadex.wender.common.feature.transfer.data.exception.StreamUnexpectedlyFinishedException

/**
 * Reads bytes up to and including the first two consecutive '\n' characters.
 * Throws if the stream ends before that.
 */
fun KmmSocketInputStream.getPortionBeforeDoubleBreaks(): String {
    val result = mutableListOf<Byte>()
    // For "a\n\nb" the second '\n' ends the loop with "a\n\n" kept and "b" left unread.
    var isPreviousCharBreak = false
    var byte: Int
    while (read().also { byte = it } != -1) {
        // Raw bytes are kept and decoded once at the end; the char form serves only the newline
        // test.
        val char = byte.toChar()
        result.add(byte.toByte())
        if (isPreviousCharBreak && char == '\n') {
            break
        }
        isPreviousCharBreak = char == '\n'
    }
    // byte stays -1 only when read() hit end of stream, since a break leaves it at 10.
    if (byte == -1) {
        Napier.d("getPortionBeforeDoubleBreaks()")
        Napier.d("=========================================================")
        Napier.d(KmmString.fromByteArray(result.toByteArray()))
        Napier.d("=========================================================")

        throw StreamUnexpectedlyFinishedException("Unable to get portion before double breaks: stream is finished")
    }
    return KmmString.fromByteArray(result.toByteArray())
}
