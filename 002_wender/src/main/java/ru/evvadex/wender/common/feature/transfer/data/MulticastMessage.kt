/*
 * Holds one decoded discovery message; its toString lists all four fields and quotes only the
 * prefix.
 */
package ru.evvadex.wender.common.feature.transfer.data

data class MulticastMessage(
    val prefix: String,
    val type: MulticastMessageType,
    val instanceId: Int,
    val deviceName: String
) {
    override fun toString(): String =
        "MulticastMessage(prefix='$prefix', type=$type, instanceId=$instanceId, deviceName=$deviceName)"
}
