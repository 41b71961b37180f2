/*
 * Polls for a local IP every two seconds on the Default dispatcher and publishes whether one was
 * found. The state is null until the first check. observeConnection filters that null out, so
 * collectors see only real results.
 */
package ru.evvadex.wender.common.core.util

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper

class NetworkStateObserver(
    contextWrapper: ContextWrapper,
    coroutineScope: CoroutineScope
) {
    private val connectionState = MutableStateFlow<Boolean?>(null)

    var isConnected: Boolean?
        get() = connectionState.value
        set(value) {
            connectionState.value = value
        }

    init {
        coroutineScope.launch {
            withContext(Dispatchers.Default) {
                // The loop stops only when the given scope is cancelled.
                while (isActive) {
                    isConnected = SharedIpUtils.getIp(false) != null
                    delay(2.seconds)
                }
            }
        }
    }

    /**
     * A StateFlow drops equal consecutive values, so collectors see only changes.
     */
    fun observeConnection(): Flow<Boolean> = connectionState
        .filterNotNull()

}
