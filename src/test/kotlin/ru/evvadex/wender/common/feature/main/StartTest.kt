/*
 * Checks where the app goes on start. Splash leads to choose-action, the links screen shows on
 * first launch only, and after that the default action opens at once. A finish request must not be
 * taken by the shared event handler. The app is started once for all tests, so each test sets the
 * preferences it depends on before it asks for a fresh view model.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.material3.SnackbarHostState
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import moe.tlaster.precompose.navigation.Navigator
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.presentation.NavigationEvent
import ru.evvadex.wender.common.core.presentation.tryHandleCommonEvent
import ru.evvadex.wender.common.core.persits.preference.data.ActionType
import ru.evvadex.wender.common.feature.main.presentation.ChooseActionViewModel
import ru.evvadex.wender.common.feature.splash.presentation.SplashScreenViewModel
import ru.evvadex.wender.common.testing.koinGet
import ru.evvadex.wender.common.testing.next
import ru.evvadex.wender.common.testing.nextRoute
import ru.evvadex.wender.common.testing.startTestApp

class StartTest {
    @BeforeTest
    fun start() = startTestApp()

    @Test
    fun splashLeadsToChooseAction(): Unit = runBlocking {
        assertEquals("choose-action", koinGet<SplashScreenViewModel>().events.nextRoute())
    }

    @Test
    fun firstLaunchShowsTheLinksOnce(): Unit = runBlocking {
        MainPreference.setLinksScreenShown(false)
        // Routing to the links screen also records it as shown, so a later launch skips it.
        assertEquals("links", koinGet<ChooseActionViewModel>().events.nextRoute())
        assertTrue(MainPreference.isLinksScreenShown())
    }

    @Test
    fun defaultActionStartsOnOpening(): Unit = runBlocking {
        MainPreference.setLinksScreenShown(true)
        MainPreference.setDefaultActionType(ActionType.SEND)
        // With the links already seen and SEND as the default, the route goes straight to my-ip
        // and carries the action type as its query.
        assertEquals("my-ip?type=SEND", koinGet<ChooseActionViewModel>().events.nextRoute())
    }

    @Test
    fun exitIsLeftToTheScreenOwnHandler(): Unit = runBlocking {
        val chooseAction = koinGet<ChooseActionViewModel>()
        chooseAction.exit()
        val finish = chooseAction.events.next<NavigationEvent.FinishActivity>()
        // tryHandleCommonEvent returns false for FinishActivity, which leaves closing to the
        // screen's own handler.
        assertFalse(tryHandleCommonEvent(finish, SnackbarHostState(), Navigator()))
    }
}
