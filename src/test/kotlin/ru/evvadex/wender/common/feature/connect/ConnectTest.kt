/*
 * Drives the connection step over loopback. A receiving delegate and a sending delegate complete a
 * handshake, and each one queues a route that carries the other side as JSON. A search view model
 * connects to a device it hears twice only once, and the manual entry screen checks addresses
 * against IP_ADDRESS. All tests share one started app, so a test that changes a preference sets it
 * back in a finally block.
 */
package ru.evvadex.wender.common.feature.connect

import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import ru.evvadex.wender.common.core.multiplatform.EmptyContextWrapper
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.presentation.Event
import ru.evvadex.wender.common.core.presentation.EventQueue
import ru.evvadex.wender.common.core.presentation.MessageEvent
import ru.evvadex.wender.common.core.presentation.NavigationEvent
import ru.evvadex.wender.common.core.resource.Strings
import ru.evvadex.wender.common.core.util.DeviceUtils
import ru.evvadex.wender.common.feature.connect.presentation.ConnectToDeviceDelegate
import ru.evvadex.wender.common.feature.connect.presentation.IP_ADDRESS
import ru.evvadex.wender.common.feature.connect.presentation.ManualInputScreenViewModel
import ru.evvadex.wender.common.feature.connect.presentation.ReceiveDeviceDelegate
import ru.evvadex.wender.common.feature.connect.presentation.SearchFriendDeviceViewModel
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice
import ru.evvadex.wender.common.feature.transfer.domain.PrepareRequestUseCase
import ru.evvadex.wender.common.feature.transfer.domain.SendUseCase
import ru.evvadex.wender.common.feature.transfer.util.TransferUtils
import ru.evvadex.wender.common.testing.await
import ru.evvadex.wender.common.testing.koinGet
import ru.evvadex.wender.common.testing.nextRoute
import ru.evvadex.wender.common.testing.startTestApp

class ConnectTest {
    @BeforeTest
    fun start() = startTestApp()

    @Test
    fun handshakeLeadsBothSidesToTheirTransferScreens(): Unit = runBlocking {
        // Both delegates run on this one IO scope. Nothing here cancels it, so receiver.stop() is
        // what ends the listening side.
        val scope = CoroutineScope(Dispatchers.IO)
        val receiver = ReceiveDeviceDelegate(EventQueue())
        receiver.listen(EmptyContextWrapper, scope, "")
        // Waits twice the transfer start delay so the receiver is listening before the sender
        // tries to connect.
        delay(TransferUtils.transferStartDelay * 2)

        val sender = ConnectToDeviceDelegate("127.0.0.1", EventQueue(), scope)
        // The sender is given an empty device name, yet both routes checked below must carry
        // DeviceUtils.getDeviceName(). The name in each route therefore comes from the exchange,
        // not from this argument.
        sender.onConnectClick(EmptyContextWrapper, FriendDevice("127.0.0.1", ""))

        val device = FriendDevice("127.0.0.1", DeviceUtils.getDeviceName())
        // Each route ends with the JSON of a FriendDevice, so the text after the route prefix
        // decodes back to one. Both sides run on this machine, so both expect loopback and this
        // machine's own name.
        assertEquals(device, Json.decodeFromString<FriendDevice>(sender.events.nextRoute().substringAfter("send-files?device=")))
        assertEquals(device, Json.decodeFromString<FriendDevice>(receiver.events.nextRoute().substringAfter("receive?device=")))
        receiver.stop()
    }

    @Test
    fun firstFoundDeviceIsConnectedOnceThoughReportedAgain(): Unit = runBlocking {
        // Turns on connecting to the first found device. The finally block turns it off again
        // because preferences outlive this test.
        MainPreference.setUseFirstFoundDevice(true)
        val search = koinGet<SearchFriendDeviceViewModel>("127.0.0.1")
        try {
            delay(TransferUtils.transferStartDelay * 2)
            // A receiver reports itself over the socket for each search request it hears; here twice.
            repeat(2) {
                SendUseCase(CoroutineScope(Dispatchers.IO))
                    .send(EmptyContextWrapper, "127.0.0.1", PrepareRequestUseCase().createForDevice("127.0.0.1"), "") {}
            }
            val events = mutableListOf<Event>()
            // The event flow never ends on its own, so withTimeoutOrNull stops the collection
            // after five seconds and keeps whatever arrived in events.
            withTimeoutOrNull(5_000) { search.events.flow.toList(events) }
            assertTrue(events.any { it is NavigationEvent.ToRoute }, events.toString())
            // Two reports but exactly one connecting message shows that the second report of the
            // same device does not start another connection.
            assertEquals(1, events.count { it is MessageEvent && it.message == Strings.current.search_friend_device_connecting })
        } finally {
            search.onStop()
            MainPreference.setUseFirstFoundDevice(false)
        }
    }

    @Test
    fun ipRuleAcceptsOnlyDottedAddresses() = runBlocking {
        listOf("192.168.0.1", "10.0.0.255", "0.0.0.0").forEach { assertTrue(IP_ADDRESS.matches(it), it) }
        // The rejected inputs cover a trailing dot, an octet above 255, three or five parts, and
        // the empty string.
        listOf("192.168.0.", "256.1.1.1", "1.2.3", "1.2.3.4.5", "").forEach { assertFalse(IP_ADDRESS.matches(it), it) }

        val input = koinGet<ManualInputScreenViewModel>("192.168.7.20")
        assertEquals("192.168.7.", input.state.ip)
        input.onIpChange("192.168.7.x2")
        assertEquals("192.168.7.2", input.await { it.isIpAddressCorrect }.ip)
        // A prefix alone fails the rule, so the flag goes back to false.
        input.onIpChange("192.168.7.")
        assertFalse(input.state.isIpAddressCorrect)
    }
}
