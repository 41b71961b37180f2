/*
 * Serializable value for a peer device, identified by an IP string and a display name.
 */
package ru.evvadex.wender.common.feature.transfer.data

import kotlinx.serialization.Serializable

@Serializable
data class FriendDevice(
    val ip: String,
    val name: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Runtime classes are compared, and two devices are equal only when both ip and name
        // match.
        if (javaClass != other?.javaClass) return false

        other as FriendDevice

        if (ip != other.ip) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ip.hashCode()
        // Combines the same two fields as equals with multiplier 31, so equal devices hash alike.
        result = 31 * result + name.hashCode()
        return result
    }
}
