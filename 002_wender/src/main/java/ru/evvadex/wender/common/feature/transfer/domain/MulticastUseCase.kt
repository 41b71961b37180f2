/*
 * Finds other app instances on the local network over UDP multicast. listen joins the group on up
 * to two sockets, one bound to the given IP and one on the wildcard address. It starts a receive
 * loop per socket in the supplied scope and a loop that sends JUST_KICK every two seconds while
 * the search flag is set. Every outgoing message carries a random instance id, so the receive
 * loops can drop this instance's own echoes. destroy leaves the group, closes both sockets and
 * clears the flag, which ends the announce loop and lets listen run again.
 */
package ru.evvadex.wender.common.feature.transfer.domain

import io.github.aakira.napier.Napier
import java.io.IOException
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.NetworkInterface
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import ru.evvadex.wender.common.core.util.DeviceUtils
import ru.evvadex.wender.common.core.extension.launchNonSuspendJob
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.feature.transfer.data.MulticastMessage
import ru.evvadex.wender.common.feature.transfer.data.MulticastMessageType
import ru.evvadex.wender.common.feature.transfer.data.exception.OutdatedVersionException
import ru.evvadex.wender.common.feature.transfer.data.toByteArray
import ru.evvadex.wender.common.feature.transfer.data.toMulticastMessage
import ru.evvadex.wender.common.WENDER_MULTICAST_IP
import ru.evvadex.wender.common.WENDER_MULTICAST_PREFIX
import ru.evvadex.wender.common.WENDER_PORT

/**
 * Upper bound for the random instance id; ids start at 1, so a received id of 0 or less is never
 * treated as a peer.
 */
private const val MAX_INSTANCE_ID = 99000000

class MulticastUseCase(
    private val coroutineScope: CoroutineScope
) {

    private val delegate = MulticastMultiplatformDelegate()

    /**
     * Drawn once per object; send stamps it on each message and the receive loop skips messages
     * carrying it, so this instance never reports itself.
     */
    private val uniqueInstanceId = (1..MAX_INSTANCE_ID).random()
    /**
     * Blocks a second listen and gates send; only destroy clears it.
     */
    private var isMulticastSearchInProgress = false
    private var multicastSocket: MulticastSocket? = null
    private var wildcardMulticastSocket: MulticastSocket? = null
    private var multicastGroupAddress: InetAddress? = null

    fun listen(
        contextWrapper: ContextWrapper,
        myIp: String,
        onMessageReceive: (type: MulticastMessageType, address: String, deviceName: String) -> Unit,
        onError: (errorMessage: String) -> Unit
    ) {
        // A repeated call while searching returns without opening more sockets or another announce
        // loop.
        if (isMulticastSearchInProgress) return

        isMulticastSearchInProgress = true
        try {
            delegate.onStart(contextWrapper)

            multicastGroupAddress = InetAddress.getByName(WENDER_MULTICAST_IP)
            try {
                // With an empty IP no interface-bound socket is made, and only the wildcard socket
                // sends and receives.
                if (myIp.isNotEmpty()) {
                    multicastSocket = MulticastSocket(
                        InetSocketAddress(myIp, WENDER_PORT)
                    )
                    multicastSocket?.joinGroup(
                        InetSocketAddress(
                            WENDER_MULTICAST_IP,
                            WENDER_PORT
                        ),
                        NetworkInterface.getByInetAddress(InetAddress.getByName(myIp))
                    )
                } else {
                    multicastSocket = null
                }
            } catch (e: SocketException) {
                // A failure here is only logged, and listening goes on with the wildcard socket
                // alone.
                Napier.e("Multicast open error", e)
            }
            try {
                wildcardMulticastSocket = MulticastSocket(WENDER_PORT)
                wildcardMulticastSocket?.joinGroup(multicastGroupAddress)
            } catch (e: SocketException) {
                Napier.e("Multicast join error", e)
            }

            // Each socket that opened gets its own receive loop; if both failed, nothing is
            // received, yet the announce loop still starts.
            multicastSocket?.let { handleIncomingMessages(it, onMessageReceive, onError) }
            wildcardMulticastSocket?.let { handleIncomingMessages(it, onMessageReceive, onError) }

            // Keep announcing this instance to the group while the search is active
            CoroutineScope(Dispatchers.Default).launch {
                // This loop runs in its own scope rather than coroutineScope, so it stops only
                // once destroy clears the flag, which is checked after each two-second wait.
                while (isMulticastSearchInProgress) {
                    send(MulticastMessageType.JUST_KICK)
                    delay(2.seconds)
                }
            }
        } catch (e: IOException) {
            Napier.e("Multicast listen error", e)
        }
    }

    private fun handleIncomingMessages(
        socket: MulticastSocket,
        onMessageReceive: (type: MulticastMessageType, address: String, deviceName: String) -> Unit,
        onError: (errorMessage: String) -> Unit
    ) {
        coroutineScope.launchNonSuspendJob {
            try {
                while (true) {
                    // A fresh 8192-byte buffer per packet; a longer datagram is truncated to that
                    // size.
                    val buf = ByteArray(8192)
                    val recv = DatagramPacket(buf, buf.size)
                    socket.receive(recv)
                    // Packets without a host address string are skipped rather than ending the
                    // loop.
                    val ip = recv.address.hostAddress ?: continue
                    val incomingMessage = String(buf, 0, recv.length).toMulticastMessage()
                    // Drops ids of 0 or less and this instance's own id; a message with id 5
                    // reaches onMessageReceive only if its prefix also matches.
                    if (incomingMessage.instanceId > 0 && incomingMessage.instanceId != uniqueInstanceId) {
                        if (incomingMessage.prefix == WENDER_MULTICAST_PREFIX) {
                            Napier.d("My instance id: $uniqueInstanceId")
                            Napier.d("Incoming message from $ip: $incomingMessage")
                            onMessageReceive(incomingMessage.type, ip, incomingMessage.deviceName)
                        }
                    }
                }
            } catch (e: OutdatedVersionException) {
                // A message from an outdated version ends this loop and is passed to onError.
                onError("${e::class.simpleName}: ${e.message}")
                Napier.w("Outdated app error", e)
            } catch (e: SocketException) {
                // Closing the socket in destroy makes receive throw here, ending the loop quietly;
                // this catch must stay before the IOException one, since SocketException is a
                // subclass of it.
                Napier.w("Multicast message socket error", e)
            } catch (e: IOException) {
                Napier.e("Multicast message IO error", e)
            }
        }
    }

    /**
     * testInstanceId replaces the stamped id, so even this instance's own receive loops accept the
     * message when it differs from uniqueInstanceId.
     */
    fun send(type: MulticastMessageType, testInstanceId: Int? = null) {
        // Does nothing before listen or after destroy.
        if (!isMulticastSearchInProgress) return

        coroutineScope.launchNonSuspendJob {
            val data = MulticastMessage(
                prefix = WENDER_MULTICAST_PREFIX,
                type = type,
                instanceId = testInstanceId ?: uniqueInstanceId,
                deviceName = DeviceUtils.getDeviceName(),
            )
            Napier.d(data.toString())

            val dataBytes = data.toByteArray()
            val packet = DatagramPacket(
                dataBytes,
                dataBytes.size,
                multicastGroupAddress,
                WENDER_PORT
            )
            try {
                // The same packet goes to both sockets; if the first send throws, the second is
                // not attempted.
                multicastSocket?.send(packet)
                wildcardMulticastSocket?.send(packet)
            } catch (e: IOException) {
                Napier.e("Multicast send IO error", e)
            }
        }
    }

    fun destroy() {
        // Only a socket that is still open leaves the group and is closed, so a second destroy
        // skips both sockets.
        if (multicastSocket?.isClosed == false) {
            try {
                multicastSocket?.leaveGroup(multicastGroupAddress)
            } catch (e: IOException) {
                Napier.e("Multicast leave group IO error", e)
            } catch (e: SocketException) {
                Napier.e("Multicast leave group socket error", e)
            }
            multicastSocket?.close()
        }
        if (wildcardMulticastSocket?.isClosed == false) {
            try {
                wildcardMulticastSocket?.leaveGroup(multicastGroupAddress)
            } catch (e: IOException) {
                Napier.e("Multicast leave group IO error", e)
            }
            wildcardMulticastSocket?.close()
        }
        delegate.onStop()
        // Cleared last; the announce loop then exits after its current wait, and listen may open
        // new sockets.
        isMulticastSearchInProgress = false
    }

}
