/*
 * Finds a local IPv4 address by scanning active network interfaces. getAllIps maps each interface
 * name to an IPv4 address, skipping interfaces that are down, loopback or have "Hyper-V" in the
 * display name. getIp then tries a list of interface-name prefixes in order and returns the
 * address of the first match, or null. Its flag puts the peer-to-peer prefixes first or last.
 */
package ru.evvadex.wender.common.core.util

import io.github.aakira.napier.Napier
import java.net.NetworkInterface
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SharedIpUtils {
    /**
     * The variable `isWiFiDirectConnected` is used to determine the priority in which network interfaces
     * should be checked when getting the IP address.
     */
    suspend fun getIp(isWiFiDirectConnected: Boolean) = withContext(Dispatchers.Default) {
        val ips = getAllIps()
        val defaultOrder = arrayOf("wlan", "wl", "swlan", "ap", "eth", "en", "wireless_")
        val wifiDirectOrder = arrayOf("p2p-p2p", "p2p-wlan", "p2p")

        val interfaces = if (isWiFiDirectConnected) {
            wifiDirectOrder + defaultOrder
        } else {
            defaultOrder + wifiDirectOrder
        }

        // Prefix order outranks map order: with the flag set, p2p-wlan0 wins over wlan0 when both
        // exist. HashMap iteration order only decides between names that match the same prefix.
        for (item in interfaces) {
            for ((key, value) in ips) {
                if (key.startsWith(item)) return@withContext value
            }
        }
        return@withContext null
    }

    fun getAllIps(): HashMap<String, String> {
        val addresses = HashMap<String, String>()
        try {
            val enumInterfaces = NetworkInterface.getNetworkInterfaces()
            while (enumInterfaces != null && enumInterfaces.hasMoreElements()) {
                val netInterface = enumInterfaces.nextElement()
                if (!netInterface.isUp || netInterface.isLoopback || netInterface.isBlackListed()) {
                    continue
                }
                val enumAddresses = netInterface.inetAddresses
                while (enumAddresses.hasMoreElements()) {
                    val inetAddress = enumAddresses.nextElement()
                    val address = inetAddress.hostAddress ?: continue
                    val isIpv4 = address.matches("^\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\$".toRegex())
                    // Each IPv4 address overwrites the entry under its interface name, so only the
                    // last one seen on an interface is kept.
                    if (address != "127.0.0.1" && isIpv4) addresses[netInterface.name] = address
                }
            }
        } catch (e: SocketException) {
            // On a socket error, any addresses gathered before it are still returned.
            Napier.e("Can't get all IPs", e)
        }
        return addresses
    }
}

/**
 * Check if network interface is on blacklist
 */
private fun NetworkInterface.isBlackListed() = displayName.contains("Hyper-V")
