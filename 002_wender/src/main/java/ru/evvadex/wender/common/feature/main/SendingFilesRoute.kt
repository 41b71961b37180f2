/*
 * Opens the file-sending screen for a navigation entry: invoke takes the device JSON from the
 * entry's query string, decodes it into a FriendDevice and passes it, along with the injected
 * navigator, snackbar host and app environment, to SendingFilesScreen.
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
import ru.evvadex.wender.common.feature.transfer.presentation.sending.SendingFilesScreen

internal class SendingFilesRoute(
    private val navigator: Navigator,
    private val snackbarHostState: SnackbarHostState,
    private val appEnv: AppEnv,
) {
    @Composable
    operator fun invoke(scene: AnimatedContentScope, backStackEntry: BackStackEntry) {
        // The first "device" query value holds the device as JSON
        val deviceJson = backStackEntry.queryString?.map?.get("device")?.firstOrNull()
        // Fails with IllegalArgumentException and the message below when the entry has no "device"
        // parameter.
        require(deviceJson != null) { "Parameter device not settled" }
        // Decoding with the default Json throws on malformed text or on keys that FriendDevice
        // does not declare.
        val device = Json.decodeFromString(FriendDevice.serializer(), deviceJson)
        SendingFilesScreen(
            navigator = navigator,
            snackBarHostState = snackbarHostState,
            appEnv = appEnv,
            friendDevice = device,
        )
    }
}
