package ru.evvadex.wender.common.core.presentation

import moe.tlaster.precompose.navigation.NavOptions
import moe.tlaster.precompose.navigation.Navigator

interface NavigationEvent : Event {
    fun navigate(navController: Navigator)

    class ToRoute(
        private val route: String,
        private val navOptions: NavOptions?,
    ) : NavigationEvent {
        override fun navigate(navController: Navigator) {
            // Results are reset to empty before moving forward; only Up passes results along.
            setScreenResults(emptyMap())
            navController.navigate(route, navOptions = navOptions)
        }
    }

    class Up(
        private val results: Map<String, Any?>,
    ) : NavigationEvent {
        override fun navigate(navController: Navigator) {
            // Results are stored before the pop, so they are set when the previous screen comes
            // back.
            setScreenResults(results)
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
