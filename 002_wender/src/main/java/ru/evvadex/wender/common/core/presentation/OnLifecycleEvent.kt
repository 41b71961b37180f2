package ru.evvadex.wender.common.core.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import io.github.aakira.napier.Napier
import moe.tlaster.precompose.lifecycle.Lifecycle
import moe.tlaster.precompose.lifecycle.LifecycleObserver
import moe.tlaster.precompose.lifecycle.LocalLifecycleOwner
import kotlin.math.max

/**
 * A compose equivalent of the Android Lifecycle.Event observer
 * which handle lifecycle event based on given [key]
 *
 * ```
 * @Composable
 * fun MyColumn() {
 *   OnLifecycleEvent("key") { state ->
 *     when(state) {
 *       Lifecycle.State.Active -> {} // do actions here
 *     }
 *   }
 *   Column(
 *   ...
 * }
 * ```
 *
 * @param onEvent effect that will be invoked when lifecycleOwner sents a event
 */
@Composable
fun OnLifecycleEvent(
    key: String,
    onEvent: (state: Lifecycle.State) -> Unit
) = OnLifecycleEvent(key, onEvent, {})

/**
 * A compose equivalent of the Android Lifecycle.Event observer
 * which handle lifecycle event based on given [key]
 *
 * ```
 * @Composable
 * fun MyColumn() {
 *   OnLifecycleEvent("key", { state ->
 *     when(state) {
 *       Lifecycle.State.Active -> {} // do actions here
 *     }
 *   }, {})
 *   Column(
 *   ...
 * }
 * ```
 *
 * @param onEvent effect that will be invoked when lifecycleOwner sents a event
 * @param onDispose effect that will be invoked when [DisposableEffect] finishes
 */
@Composable
fun OnLifecycleEvent(
    key: String,
    onEvent: (state: Lifecycle.State) -> Unit,
    onDispose: () -> Unit,
) {
    // The observer is registered once per owner but always calls the newest onEvent, so
    // recomposition does not re-register it.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed only on the owner: a new owner removes the old observer and adds one to the new
    // lifecycle.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = object : LifecycleObserver {
            override fun onStateChanged(state: Lifecycle.State) {
                // The counters are shared by every observer with the same key, so only one of
                // several composables using that key sees each transition.
                val isCorrectState = StatesHolder.update(
                    key = key,
                    newState = state,
                )
                if (isCorrectState) {
                    Napier.i("Handle correct LifecycleObserver state $state for key $key")
                    eventHandler.value(state)
                } else {
                    Napier.w("Skip wrong LifecycleObserver state $state for key $key")
                }
            }
        }
        lifecycle.addObserver(observer)
        // The observer is removed before onDispose runs, so that callback gets no further events.
        onDispose {
            lifecycle.removeObserver(observer)
            onDispose()
        }
    }
}

private object StatesHolder {

    data class Item(
        val initializeCount: Int,
        val activateCount: Int,
    )

    private val mutableStates = mutableMapOf<String, Item>()
    val states: Map<String, Item> get() = mutableStates

    // Counts observers per key; only the first Initialized/Active
    // and the last InActive/Destroyed are reported as correct.
    fun update(
        key: String,
        newState: Lifecycle.State
    ): Boolean {
        var isCorrectState = false
        val initializeCount = mutableStates[key]?.initializeCount ?: 0
        val activateCount = mutableStates[key]?.activateCount ?: 0
        when (newState) {
            Lifecycle.State.Initialized -> {
                mutableStates[key] = Item(initializeCount + 1, activateCount)
                isCorrectState = initializeCount == 0
            }

            // For example, with two observers on one key, Active returns true as the count goes
            // from 0 to 1 and false from 1 to 2. InActive returns false from 2 to 1 and true from
            // 1 to 0.
            Lifecycle.State.Active -> {
                mutableStates[key] = Item(initializeCount, activateCount + 1)
                isCorrectState = activateCount == 0
            }

            Lifecycle.State.InActive -> {
                // The count is clamped at zero, so an InActive with no matching Active leaves it
                // at 0 and returns false.
                mutableStates[key] = Item(initializeCount, max(0, activateCount - 1))
                isCorrectState = activateCount == 1
            }

            Lifecycle.State.Destroyed -> {
                mutableStates[key] = Item(max(0, initializeCount - 1), activateCount)
                isCorrectState = initializeCount == 1
            }
        }
        return isCorrectState
    }
}
