package ru.evvadex.wender.common.core.presentation

import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import moe.tlaster.precompose.navigation.NavOptions
import moe.tlaster.precompose.navigation.Navigator
import moe.tlaster.precompose.navigation.PopUpTo

interface NavigationEvent : Event {
    fun navigate(navController: Navigator)

    class ToRoute(
        private val route: String,
        private val navOptions: NavOptions?,
    ) : NavigationEvent {
        override fun navigate(navController: Navigator) {
            // Results are reset to empty before moving forward; only Up passes results along.
            screenResults = emptyMap()
            navController.navigate(route, options = navOptions)
        }
    }

    class Up(
        private val results: Map<String, Any?>,
    ) : NavigationEvent {
        override fun navigate(navController: Navigator) {
            // Results are stored before the pop, so they are set when the previous screen comes
            // back.
            @Suppress("UNCHECKED_CAST")
            screenResults = results as Map<String, Any>
            navController.popBackStack()
        }
    }

    /**
     * Leaves the back stack unchanged; finishing happens outside navigate.
     */
    class FinishActivity : NavigationEvent {
        override fun navigate(navController: Navigator) {
            // Intentionally does nothing with the navigator.
        }
    }
}

/**
 * A StateFlow keeps only the latest map and skips a value equal to the current one, so setting an
 * unchanged map emits nothing.
 */
private val screenResultsState = MutableStateFlow(mapOf<String, Any>())

/**
 * Reads and writes go straight to the state flow's value, so an assignment reaches observers.
 */
private var screenResults: Map<String, Any> by screenResultsState::value

fun observeScreenResults(): Flow<Map<String, Any>> {
    return screenResultsState
}

/**
 * Same as [EventsDispatcher.offerEvent]
 * with [options] set [NavigationEvent.ToRoute]
 *
 * @param route - string route key
 * @param options - [NavOptions]
 */
fun EventsDispatcher.navigateTo(
    route: String,
    options: NavOptions? = null
) {
    Napier.d("navigateTo(route=$route)")
    offerEvent(NavigationEvent.ToRoute(route, options))
}

fun EventsDispatcher.navigateFromRoot(
    route: String,
    includeFirst: Boolean = true,
) {
    navigateTo(
        route,
        NavOptions(
            popUpTo = PopUpTo.First(includeFirst),
        ),
    )
}

/**
 * Same as [EventsDispatcher.offerEvent] with [NavigationEvent.Up],
 * but with optional [results] vararg.
 *
 * [results] Pairs are stored in internal map,
 * to get them on lower level use [observeScreenResults]
 *
 * @param results - vararg of key-value map, which would be merged in one
 */
fun EventsDispatcher.navigateUp(vararg results: Pair<String, Any>) {
    // Duplicate keys keep the last pair, and calling with no results sends an empty map.
    offerEvent(
        NavigationEvent.Up(
            results = results.toMap(),
        )
    )
}

/**
 * Same as [EventsDispatcher.offerEvent] with [NavigationEvent.FinishActivity].
 */
fun EventsDispatcher.finishActivity() {
    offerEvent(NavigationEvent.FinishActivity())
}
