/*
 * Converts between transfer-protocol text and the domain types: fixed-width multicast discovery
 * strings, newline-separated name:value header blocks, and JSON bodies through
 * kotlinx.serialization. Each encoder has a decoder partner: format with toMulticastMessage,
 * encodeCommonPart with toCommonHeaders and toCommonData, encodeItemHeaders with toItemHeaders,
 * and encodeResponse with toResponse. Both header decoders go through toHeadersMap, so a header
 * line reads back under its raw name.
 */
package ru.evvadex.wender.common.feature.transfer.data

import kotlinx.serialization.json.Json

import ru.evvadex.wender.common.core.util.KmmString
import ru.evvadex.wender.common.feature.transfer.data.exception.OutdatedVersionException

/**
 * Four fixed columns: prefix 0–15, type 15–30, instanceId 30–45, deviceName 45–75, so shorter text
 * cannot hold them. A non-numeric id column throws NumberFormatException from toInt.
 */
@Throws(OutdatedVersionException::class)
fun String.toMulticastMessage(): MulticastMessage {
    if (length < 75) {
        throw OutdatedVersionException("Unable to retrieve device info. Update application on second device")
    }
    val prefix = substring(0, 15).trim()
    val type = substring(15, 30).trim()
    val instanceId = substring(30, 45).toInt()
    val deviceName = substring(45, 75).trim()
    return MulticastMessage(
        prefix = prefix,
        type = type.toMulticastMessageType(),
        instanceId = instanceId,
        deviceName = deviceName,
    )
}

/**
 * Only the REQUEST raw text maps to REQUEST; any other text, just_kick included, becomes NOTIFY.
 */
private fun String.toMulticastMessageType(): MulticastMessageType = when (this) {
    MulticastMessageType.REQUEST.raw -> MulticastMessageType.REQUEST
    else -> MulticastMessageType.NOTIFY
}

/**
 * Widths match the parser's columns: %15s pads with spaces that the parser trims, and %015d
 * zero-pads the id so toInt can read it.
 */
fun MulticastMessage.format(): String = KmmString.format(
    "%15s%15s%015d%30s",
    prefix, type.name.lowercase(), instanceId, deviceName
)

fun MulticastMessage.toByteArray(): ByteArray = KmmString.toByteArray(format())

fun ItemHeaders.toFileInfo(): FileInfo = when (this) {
    is ItemHeaders.FileHeaders ->
        FileInfo(
            path = path,
            name = name,
            size = size,
            isDirectory = false
        )
    is ItemHeaders.DirectoryHeaders ->
        FileInfo(
            path = path,
            name = name,
            size = 0L,
            isDirectory = true
        )
    // Terminator carries no path or name, so converting it throws IllegalStateException.
    ItemHeaders.Terminator -> error("Not a file item")
}

@Throws(OutdatedVersionException::class)
fun String.toCommonHeaders(): CommonHeaders {
    val headers = toHeadersMap()
    val size = headers[Header.SIZE.raw]?.toLong()
    val version = headers[Header.VERSION.raw]?.toDouble()
    val dataType = headers[Header.DATA_TYPE.raw]?.toCommonDataType()
    if (size == null || version == null) {
        throw OutdatedVersionException("Required data not received. Update application on second device")
    }
    return CommonHeaders(
        size = size,
        version = version,
        dataType = dataType
    )
}

private fun String.toCommonDataType(): CommonDataType = CommonDataType.valueOf(uppercase())

/**
 * A null type or any other type yields Empty without reading the text.
 */
fun String.toCommonData(type: CommonDataType?): CommonData = when (type) {
    CommonDataType.DEVICE -> Json.decodeFromString<CommonData.Device>(this)
    CommonDataType.FILES -> Json.decodeFromString<CommonData.Files>(this)
    else -> CommonData.Empty
}

fun CommonData.Device.toFriendDevice(): FriendDevice{
    return FriendDevice(
        ip = ip,
        name = name
    )
}

/**
 * Keys are item names, so when two items share a name the later size wins; a null or non-Files
 * receiver gives an empty map.
 */
fun CommonData?.toFilesSizes(): Map<String, Long> {
    return if (this is CommonData.Files) {
        items.map { it.name to it.size }.toMap()
    } else emptyMap()
}

/**
 * A missing required header throws IllegalStateException through checkNotNull; the type is
 * upper-cased and must name an ItemType constant.
 */
@Throws(IllegalStateException::class)
fun String.toItemHeaders(): ItemHeaders {
    val headers = toHeadersMap()
    return when (checkNotNull(headers[Header.TYPE.raw]).toItemType()) {
        ItemType.DIRECTORY -> ItemHeaders.DirectoryHeaders(
            path = checkNotNull(headers[Header.PATH.raw]),
            name = checkNotNull(headers[Header.NAME.raw]),
        )
        ItemType.FILE -> ItemHeaders.FileHeaders(
            path = checkNotNull(headers[Header.PATH.raw]),
            name = checkNotNull(headers[Header.NAME.raw]),
            size = checkNotNull(headers[Header.SIZE.raw]).toLong(),
        )

        ItemType.TERMINATOR -> ItemHeaders.Terminator
    }
}

private fun String.toItemType(): ItemType = ItemType.valueOf(uppercase())

/**
 * Splits each line at its first colon, so values may contain colons and are not trimmed; a
 * repeated name keeps its last value, and blank or colon-less lines are skipped. Example:
 * "size:10", newline, "version:1.0", two newlines gives size=10 and version=1.0. Text after the
 * last newline is dropped because indexOf returns -1.
 */
private fun String.toHeadersMap(): Map<String, String> {
    val rawHeaders = LinkedHashMap<String, String>()
    var currentHeader = 0
    while (currentHeader < length) {
        val headerDelimiter = indexOf('\n', currentHeader)
        if (headerDelimiter > 0 && get(currentHeader) != '\n') {
            val header = substring(currentHeader, headerDelimiter)
            val valueDelimiter = header.indexOf(':')
            if (valueDelimiter != -1) {
                val name = header.substring(0, valueDelimiter)
                val value = header.substring(valueDelimiter + 1)
                rawHeaders[name] = value
            }
            currentHeader = headerDelimiter
        }
        currentHeader += 1
    }
    return rawHeaders
}

fun FileInfo.toItemHeaders(): ItemHeaders = if (isDirectory) {
    ItemHeaders.DirectoryHeaders(path = path, name = name)
} else {
    ItemHeaders.FileHeaders(path = path, name = name, size = size)
}

/**
 * Headers, a blank line, then only when commonData is present its JSON and another blank line. The
 * raw data type is read back by upper-casing and valueOf, so it must match the constant name
 * ignoring case; data of the wrong class fails the cast.
 */
fun SendRequest.encodeCommonPart(): String {
    val result = StringBuilder()
    result.append(Header.VERSION.raw + ":" + version + "\n")
    result.append(Header.SIZE.raw + ":" + totalSize + "\n")
    result.append(Header.DATA_TYPE.raw + ":" + commonDataType.raw + "\n")
    result.append("\n")
    if (commonData != null) {
        when (commonDataType) {
            CommonDataType.DEVICE -> result.append(
                Json.encodeToString(
                    CommonData.Device.serializer(),
                    commonData as CommonData.Device
                )
            )
            CommonDataType.FILES -> result.append(
                Json.encodeToString(
                    CommonData.Files.serializer(),
                    commonData as CommonData.Files
                )
            )
        }
        result.append("\n\n")
    }
    return result.toString()
}

/**
 * The type is written as the ItemType constant's string form for toItemType to read, and the
 * trailing blank line closes the block.
 */
fun ItemHeaders.encodeItemHeaders(): String {
    val result = StringBuilder()
    when (this) {
        is ItemHeaders.DirectoryHeaders -> {
            result.append(Header.TYPE.raw + ":" + ItemType.DIRECTORY + "\n")
            result.append(Header.PATH.raw + ":" + path + "\n")
            result.append(Header.NAME.raw + ":" + name + "\n")
        }
        is ItemHeaders.FileHeaders -> {
            result.append(Header.TYPE.raw + ":" + ItemType.FILE + "\n")
            result.append(Header.PATH.raw + ":" + path + "\n")
            result.append(Header.NAME.raw + ":" + name + "\n")
            result.append(Header.SIZE.raw + ":" + size + "\n")
        }
        ItemHeaders.Terminator -> {
            result.append(Header.TYPE.raw + ":" + ItemType.TERMINATOR + "\n")
        }
    }
    result.append("\n")
    return result.toString()
}

fun Response.encodeResponse(): String {
    return Json.encodeToString(
        Response.serializer(),
        this
    )
}

fun String.toResponse(): Response {
    return Json.decodeFromString<Response>(this)
}
