/*
 * Checks the multicast round trip. A listener started on loopback must hear the REQUEST it sent to
 * the group and report the sender's address and this device's name. Heard messages go into an
 * unlimited channel, so the callback's trySend never fails for lack of room. The use case is
 * destroyed in finally so it stops listening even when an assertion fails.
 */
package ru.evvadex.wender.common.feature.connect

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import ru.evvadex.wender.common.core.multiplatform.EmptyContextWrapper
import ru.evvadex.wender.common.core.util.DeviceUtils
import ru.evvadex.wender.common.feature.transfer.data.MulticastMessageType
import ru.evvadex.wender.common.feature.transfer.domain.MulticastUseCase

/**
 * Runs inside the network namespace that .ci/test makes, where loopback carries multicast.
 */
class MulticastTest {
    @Test
    fun requestSentToTheGroupComesBackWithItsDevice(): Unit = runBlocking {
        val heard = Channel<Triple<MulticastMessageType, String, String>>(Channel.UNLIMITED)
        val multicast = MulticastUseCase(CoroutineScope(Dispatchers.IO))
        multicast.listen(EmptyContextWrapper, "127.0.0.1", { type, ip, name -> heard.trySend(Triple(type, ip, name)) }, {})
        try {
            multicast.send(MulticastMessageType.REQUEST, testInstanceId = 42)
            // Other message types may be heard as well, so only the first REQUEST is taken, and it
            // must arrive within ten seconds.
            val message = withTimeout(10_000) { heard.receiveAsFlow().first { it.first == MulticastMessageType.REQUEST } }
            assertEquals(Triple(MulticastMessageType.REQUEST, "127.0.0.1", DeviceUtils.getDeviceName()), message)
        } finally {
            multicast.destroy()
        }
    }
}
