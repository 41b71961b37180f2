package ru.evvadex.wender.common.feature.main

import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import ru.evvadex.wender.common.core.persits.MainPreference
import ru.evvadex.wender.common.core.persits.preference.data.ActionType
import ru.evvadex.wender.common.feature.main.presentation.ChooseActionViewModel
import ru.evvadex.wender.common.feature.splash.presentation.SplashScreenViewModel
import ru.evvadex.wender.common.testing.koinGet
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
        assertEquals("links", koinGet<ChooseActionViewModel>().events.nextRoute())
        assertTrue(MainPreference.isLinksScreenShown())
    }

    @Test
    fun defaultActionStartsOnOpening(): Unit = runBlocking {
        MainPreference.setLinksScreenShown(true)
        MainPreference.setDefaultActionType(ActionType.SEND)
        assertEquals("my-ip?type=SEND", koinGet<ChooseActionViewModel>().events.nextRoute())
    }
}
