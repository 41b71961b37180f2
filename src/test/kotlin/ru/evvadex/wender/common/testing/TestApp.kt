/*
 * Shared setup for the tests: one started app per JVM, Koin lookup with parameters, and suspend
 * helpers that wait for the next event or a matching state, each with a twenty second limit.
 * Because the app starts only once, preferences and the database are wiped only before that first
 * start. Later tests inherit whatever earlier tests left behind.
 */
package ru.evvadex.wender.common.testing

import java.io.File
import java.util.prefs.Preferences
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.context.GlobalContext
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.Flavor
import ru.evvadex.wender.common.Platform
import ru.evvadex.wender.common.core.multiplatform.EmptyContextWrapper
import ru.evvadex.wender.common.core.multiplatform.wrapper.AndroidDesktopPlatformFactory
import ru.evvadex.wender.common.core.presentation.Event
import ru.evvadex.wender.common.core.presentation.EventQueue
import ru.evvadex.wender.common.core.presentation.NavigationEvent
import ru.evvadex.wender.common.core.presentation.state.Stateful
import ru.evvadex.wender.common.core.ui.ad.EmptyAdHelper
import ru.evvadex.wender.common.initApp

/**
 * Describes a free desktop build on Linux with EmptyAdHelper as its ad helper.
 */
val testAppEnv = AppEnv(
    platform = Platform.Desktop, osName = "Linux", osVersion = 6f, adHelper = EmptyAdHelper, flavor = Flavor.Free,
)

/** Starts the program as Main.kt does, once per test JVM, with fresh settings and history. */
fun startTestApp() {
    // initApp starts Koin, so a present GlobalContext means the app is already running and nothing
    // is cleared again.
    if (GlobalContext.getOrNull() == null) {
        Preferences.userRoot().clear()
        // The database file is deleted from the working directory so the first start begins with
        // empty history.
        File("wender.db").delete()
        initApp(testAppEnv, AndroidDesktopPlatformFactory(), EmptyContextWrapper)
    }
}

/**
 * Passes the given values as Koin parameters, so view models that need an id, a device or an
 * address receive them.
 */
inline fun <reified T : Any> koinGet(vararg parameters: Any?): T =
    GlobalContext.get().get(parameters = { org.koin.core.parameter.parametersOf(*parameters) })

/** The next event of type [E] that the queue carries, as the screen would get it. */
suspend inline fun <reified E : Event> EventQueue.next(): E = withTimeout(20_000) { flow.filterIsInstance<E>().first() }

/** The route of the next move forward that the queue carries. */
suspend fun EventQueue.nextRoute(): String =
    NavigationEvent.ToRoute::class.java.getDeclaredField("route").let {
        // The route field is not public, so it is read through reflection from the next ToRoute
        // event.
        it.isAccessible = true
        it.get(next<NavigationEvent.ToRoute>()) as String
    }

/** Waits until the state matches, as the screen would show it. */
suspend fun <S : Any> Stateful<S>.await(match: (S) -> Boolean): S =
    withTimeoutOrNull(20_000) { stateFlow.first(match) } ?: error("Not reached: $state")
