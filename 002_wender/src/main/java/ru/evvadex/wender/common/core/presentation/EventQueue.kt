/*
 * Carries one-time events from producers to the UI. Producers call offerEvent, which buffers
 * events in an unbounded channel. ObserveEvents collects that channel's flow in a LaunchedEffect
 * and passes each event through a chain of handlers, each returning true to claim it. Messages are
 * tried first, then navigation, and only events that neither claims reach the screen's onEvent.
 */
package ru.evvadex.wender.common.core.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.core.ui.snackbar.WenderSnackbarVisuals

@Composable
fun ObserveEvents(
    navController: Navigator,
    snackBarHostState: SnackbarHostState,
    events: EventQueue,
    onEvent: (Event) -> Boolean = { false },
) {
    // The lambda is rebuilt only when one of the three keys changes.
    val handleEvents = remember(snackBarHostState, navController, onEvent) {
        { scope: CoroutineScope, event: Event ->
            if (!scope.tryHandleCommonEvent(event, snackBarHostState, navController)) {
                onEvent(event)
            }
        }
    }

    ObserveEvents(events = events, onEvent = handleEvents)
}

@Composable
fun ObserveEvents(
    events: EventQueue,
    onEvent: CoroutineScope.(Event) -> Unit,
) {
    // Keyed on Unit, collection starts once when the composable enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        events.flow
            .onEach { onEvent(it) }
            .launchIn(this)
    }
}

fun CoroutineScope.tryHandleCommonEvent(
    event: Event,
    snackBarHostState: SnackbarHostState,
    navController: Navigator,
): Boolean {
    // The || short-circuits, so a MessageEvent never reaches the navigation handler.
    return tryHandleMessageEvent(event, snackBarHostState) ||
        tryHandleNavigationEvent(event, navController)
}

fun CoroutineScope.tryHandleMessageEvent(
    event: Event,
    snackBarHostState: SnackbarHostState,
): Boolean {
    if (event is MessageEvent) {
        val style = if (event.isError) {
            WenderSnackbarVisuals.Error(event.message)
        } else {
            WenderSnackbarVisuals.Default(event.message)
        }
        // showSnackbar suspends until the snackbar is dismissed, so it runs in a child coroutine
        // and collection carries on meanwhile.
        launch { snackBarHostState.showSnackbar(style) }
        return true
    }
    return false
}

fun tryHandleNavigationEvent(
    event: Event,
    navController: Navigator,
): Boolean {
    // Finishing is left to the screen's own handler, since the navigator cannot do it.
    if (event is NavigationEvent && event !is NavigationEvent.FinishActivity) {
        event.navigate(navController)
        return true
    }
    return false
}

/**
 * Queue of one-time events. Events offered before anyone collects are kept until [flow] is
 * collected, and [offerEvent] never suspends, so it is safe from any thread.
 */
class EventQueue {
    /**
     * Unlimited capacity lets trySend enqueue without suspending and holds events until they are
     * collected.
     */
    private val channel = Channel<Event>(Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val flow: Flow<Event> = channel.receiveAsFlow()

    fun offerEvent(event: Event) {
        channel.trySend(event)
    }
}
