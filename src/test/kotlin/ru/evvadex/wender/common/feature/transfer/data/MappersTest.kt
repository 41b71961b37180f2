/*
 * Round-trips the text formats of the transfer protocol. A multicast message, the common headers
 * that open a send request, and the per-item headers must each parse back to exactly what was
 * formatted. Text with too few fields must raise OutdatedVersionException.
 */
package ru.evvadex.wender.common.feature.transfer.data

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import ru.evvadex.wender.common.feature.transfer.data.exception.OutdatedVersionException

class MappersTest {

    @Test
    fun multicastMessageParsesBackWhatItFormats() {
        val message = MulticastMessage("wender", MulticastMessageType.REQUEST, 42, "Office PC")

        assertEquals(75, message.format().length)
        assertEquals(message, message.format().toMulticastMessage())
        assertFailsWith<OutdatedVersionException> { "wender request".toMulticastMessage() }
    }

    @Test
    fun commonHeadersParseBackWhatTheRequestEncodes() {
        val files = CommonData.Files(listOf())
        val request = SendRequest(totalSize = 1234, commonDataType = CommonDataType.FILES, commonData = files)

        val encoded = request.encodeCommonPart()
        // encodeCommonPart puts the headers before a blank line and the data after it. The header
        // block is given one trailing newline, matching the Type:FILE\n input that is expected to
        // fail below.
        val headers = encoded.substringBefore("\n\n").plus("\n").toCommonHeaders()

        // Besides the size and data type, the parsed headers carry protocol version 4.0, which the
        // request adds by itself.
        assertEquals(CommonHeaders(1234, 4.0, CommonDataType.FILES), headers)
        // The data part parses back only when it is given the type read from the headers.
        assertIs<CommonData.Files>(encoded.substringAfter("\n\n").trim().toCommonData(headers.dataType))
        assertFailsWith<OutdatedVersionException> { "Type:FILE\n".toCommonHeaders() }
    }

    @Test
    fun itemHeadersParseBackWhatTheyEncode() {
        val file = FileInfo(path = "dir/sub", name = "a.txt", size = 5, isDirectory = false)
        val dir = FileInfo(path = "dir", name = "sub", size = 0, isDirectory = true)

        assertEquals(file, file.toItemHeaders().encodeItemHeaders().toItemHeaders().toFileInfo())
        assertEquals(dir, dir.toItemHeaders().encodeItemHeaders().toItemHeaders().toFileInfo())
        // The terminator that ends the item list has its own encoding and parses back to the same
        // object.
        assertEquals(ItemHeaders.Terminator, ItemHeaders.Terminator.encodeItemHeaders().toItemHeaders())
    }
}
