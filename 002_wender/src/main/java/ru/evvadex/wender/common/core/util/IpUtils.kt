/*
 * Forwards both IP lookups to SharedIpUtils, keeping them suspending.
 */
package ru.evvadex.wender.common.core.util

object IpUtils {
    suspend fun getIp(isWiFiDirectConnected: Boolean = false) = SharedIpUtils.getIp(isWiFiDirectConnected)
    suspend fun getAllIps() = SharedIpUtils.getAllIps()
}
