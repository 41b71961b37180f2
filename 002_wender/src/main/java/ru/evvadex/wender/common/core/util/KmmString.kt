/*
 * Wraps JVM string formatting, URL encoding and byte conversion behind one object.
 */
package ru.evvadex.wender.common.core.util

import java.net.URLEncoder
import java.nio.charset.Charset

object KmmString {
    fun format(format: String, vararg args: Any?) =
        String.format(format, *args)

    /**
     * Uses the platform default charset, while fromByteArray always decodes as UTF-8.
     */
    fun toByteArray(data: String): ByteArray =
        data.toByteArray()

    fun encodeUrl(data: String) =
        URLEncoder.encode(data, "utf-8")

    fun fromByteArray(data: ByteArray): String =
        String(data, Charset.forName("utf-8"))
}
