/*
 * Describes an outgoing transfer: protocol version, total size, data type, optional common data
 * and items.
 */
package ru.evvadex.wender.common.feature.transfer.data

import ru.evvadex.wender.common.WENDER_PROTOCOL_VERSION

data class SendRequest(
    val version: Double = WENDER_PROTOCOL_VERSION,
    val totalSize: Long,
    val commonDataType: CommonDataType,
    val commonData: CommonData?,
    val items: List<ItemToSend> = emptyList(),
) {
    override fun toString(): String {
        // Puts each field on its own line and items joined by ",\n"; an empty list prints
        // "items=[", a blank line, "]".
        return "SendRequest(\n" +
                "version=$version,\n" +
                "totalSize=$totalSize,\n" +
                "commonDataType=$commonDataType,\n" +
                "commonData=$commonData,\n" +
                "items=[\n${items.joinToString(",\n") { it.toString() }}\n]\n" +
                ")"
    }
}
