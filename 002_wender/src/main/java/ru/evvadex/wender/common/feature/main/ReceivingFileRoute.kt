/*
 * Opens the receiving-file screen for a navigation entry: invoke reads the device JSON from the
 * entry's query string, decodes it into a FriendDevice and passes it, with the injected navigator,
 * snackbar host and app environment, to ReceivingFileScreen.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

import kotlinx.serialization.json.Json

import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator

import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice
import ru.evvadex.wender.common.feature.transfer.presentation.receiving.ReceivingFileScreen

internal class ReceivingFileRoute(
    private val navigator: Navigator,
    private val snackbarHostState: SnackbarHostState,
    private val appEnv: AppEnv,
) {
    @Composable
    operator fun invoke(scene: AnimatedContentScope, backStackEntry: BackStackEntry) {
        // The first "device" query value holds the device as JSON
        val deviceJson = backStackEntry.queryString?.map?.get("device")?.firstOrNull()
        // Without a "device" parameter this throws IllegalArgumentException before any screen is
        // drawn.
        require(deviceJson != null) { "Parameter device not settled" }
        // With the default Json settings, malformed text or keys absent from FriendDevice throw
        // rather than give a device.
        val device = Json.decodeFromString(FriendDevice.serializer(), deviceJson)
        ReceivingFileScreen(
            navigator = navigator,
            snackBarHostState = snackbarHostState,
            appEnv = appEnv,
            friendDevice = device,
        )
    }
}
