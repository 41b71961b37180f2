/*
 * Registers the app's main destinations on a RouteBuilder and supplies helpers that build route
 * strings and open them from view models and the EventsDispatcher. invoke pairs each private route
 * builder with a scene or bottom-sheet composable and hands it the navigator, snackbar host state
 * and, where needed, appEnv. The navigation extensions rebuild the same route strings and add
 * arguments only as query parameters, using the private key constants. Some destinations are
 * opened with navigateFromRoot(route, false) and the rest with navigateTo. FriendDevice values
 * travel as JSON text inside the query.
 */
package ru.evvadex.wender.common.feature.main

import androidx.compose.material3.SnackbarHostState
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import moe.tlaster.precompose.navigation.Navigator
import moe.tlaster.precompose.navigation.RouteBuilder
import ru.evvadex.wender.common.AppEnv
import ru.evvadex.wender.common.core.presentation.EventsDispatcher
import ru.evvadex.wender.common.core.presentation.navigateFromRoot
import ru.evvadex.wender.common.core.presentation.navigateTo
import ru.evvadex.wender.common.core.ui.navigation.BaseGraph
import ru.evvadex.wender.common.core.ui.permission.Permission
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.connect.presentation.AlternativeVariantsSheetViewModel
import ru.evvadex.wender.common.feature.connect.presentation.MyIpViewModel
import ru.evvadex.wender.common.feature.main.presentation.ChooseActionViewModel
import ru.evvadex.wender.common.feature.settings.presentation.OptionsViewModel
import ru.evvadex.wender.common.feature.splash.presentation.SplashScreenViewModel
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice
import ru.evvadex.wender.common.feature.transfer.presentation.receiving.ReceivingViewModel
import ru.evvadex.wender.common.feature.transfer.presentation.sending.SendingFilesViewModel

object MainGraph : BaseGraph() {

    /**
     * Query keys used by the navigation helpers below; "type" is shared by the my-ip,
     * transfer-result, alternative-variants and wifi-direct routes.
     */
    private const val permissionArg = "permission"
    private const val ipArg = "ip"
    private const val screenTypeArg = "type"
    private const val deviceArg = "device"
    private const val sizeArg = "size"
    private const val timeArg = "time"
    private const val idArg = "id"

    /**
     * Being an operator, this lets callers write MainGraph(appEnv, builder, navigator,
     * snackbarHostState); apply returns the same builder so the call can be chained.
     */
    operator fun invoke(
        appEnv: AppEnv,
        builder: RouteBuilder,
        navigator: Navigator,
        snackbarHostState: SnackbarHostState,
    ): RouteBuilder = builder.apply {
            // Most destinations construct a route object and then invoke it with the builder scope
            // and the lambda's argument, as (this, it).
            scene(
                route = splash(),
            ) { MainGraphSplashScene(navigator, snackbarHostState)(this, it) }

            // Unlike its neighbours, ChooseActionRoute takes the lambda argument directly as a
            // parameter instead of being invoked with (this, it).
            scene(
                route = chooseAction(),
            ) { ChooseActionRoute(navigator, snackbarHostState, appEnv, it) }

            scene(
                route = requestPermission(),
                ) {
                RequestPermissionRoute(navigator, snackbarHostState)(this, it)
            }

            scene(
                route = requestFilesAccess(),
            ) { RequestFilesAccessRoute(navigator, appEnv, snackbarHostState)(this, it) }

            scene(
                route = sendFiles(),
            ) { SendingFilesRoute(navigator, snackbarHostState, appEnv)(this, it) }

            scene(
                route = receive(),
            ) { ReceivingFileRoute(navigator, snackbarHostState, appEnv)(this, it) }

            scene(
                route = settings(),
            ) { SettingRoute(navigator, appEnv, snackbarHostState)(this, it) }

            scene(
                route = about(),
            ) { MainGraphAboutScene(navigator, appEnv, snackbarHostState)(this, it) }

            scene(
                route = links(),
            ) { MainGraphLinksScene(navigator, snackbarHostState)(this, it) }

            scene(
                route = myIp(),
            ) { MainGraphMyIpScene(navigator, snackbarHostState, appEnv)(this, it) }

            scene(
                route = scanQr(),
            ) { MainGraphScanQrScene(navigator, snackbarHostState, appEnv)(this, it) }

            scene(
                route = showQr(),
            ) { MainGraphShowQrScene(navigator, snackbarHostState, appEnv)(this, it) }

            scene(
                route = searchFriendDevice(),
            ) { SearchFriendDeviceScene(navigator, appEnv, snackbarHostState)(this, it) }

            scene(
                route = manualInput(),
            ) { ManualInputScene(navigator, snackbarHostState, appEnv)(this, it) }

            scene(
                route = wiFiDirect(),
            ) { WiFiDirectScene(navigator, snackbarHostState, appEnv)(this, it) }

            scene(
                route = historyList(),
            ) { HistoryListScene(navigator, snackbarHostState)(this, it) }

            scene(
                route = historyFiles(),
            ) { HistoryFilesScene(navigator, snackbarHostState)(this, it) }

            // Bottom sheets are registered after all scenes, and each one also receives the
            // navigator as its first argument.
            bottomSheet(
                navigator,
                alternativeVariants(),
            ) { AlternativeVariantsRoute(navigator, snackbarHostState, it) }

            bottomSheet(
                navigator,
                transferResult(),
            ) { TransferResultRoute(navigator, snackbarHostState, it) }

            // The help sheet gets only the lambda argument, with no navigator or snackbar state.
            bottomSheet(
                navigator,
                help(),
            ) { HelpSheetEntry(it) }

            bottomSheet(
                navigator,
                options(),
            ) { OptionsRoute(navigator, appEnv, snackbarHostState, it) }

            bottomSheet(
                navigator,
                addFiles(),
            ) { AddFilesVariantsRoute(navigator, snackbarHostState, it) }
        }

    /**
     * splash and chooseAction are the only public route builders, so they are the only routes
     * usable by name outside this object.
     */
    fun splash(): String = buildRoute("splash")

    fun chooseAction(): String = buildRoute("choose-action")

    private fun myIp(): String = buildRoute("my-ip")

    private fun wiFiDirect(): String = buildRoute("wifi-direct")

    private fun requestFilesAccess(): String = buildRoute("request-files-access")

    private fun requestPermission(): String = buildRoute("request-permission")

    private fun sendFiles(): String = buildRoute("send-files")

    private fun receive(): String = buildRoute("receive")

    private fun about(): String = buildRoute("about")

    private fun links(): String = buildRoute("links")

    private fun options(): String = buildRoute("options")

    private fun help(): String = buildRoute("help")

    private fun settings(): String = buildRoute("settings")

    private fun scanQr(): String = buildRoute("scan-qr")

    /**
     * The function is named showQr, but its path segment is "my-qr", so refer to the route through
     * this function rather than a hand-written string.
     */
    private fun showQr(): String = buildRoute("my-qr")

    private fun searchFriendDevice(): String = buildRoute("search-friend-device")

    private fun manualInput(): String = buildRoute("manual-input")

    private fun alternativeVariants(): String = buildRoute("alternative-variants")

    private fun transferResult(): String = buildRoute("transfer-result")

    private fun addFiles(): String = buildRoute("add-files")

    private fun historyList(): String = buildRoute("history-list")

    private fun historyFiles(): String = buildRoute("history-files")

    // Appends "name=value" with '?' or '&'; a null value leaves the route unchanged
    private fun String.appendQueryParameter(name: String, value: Any?): String = when {
        // A null value adds nothing. For example, "r" with type=SEND gives "r?type=SEND"; adding
        // size 1024 then sees '?' and gives "r?type=SEND&size=1024". Values are inserted in their
        // string form.
        value == null -> this
        contains('?') -> "$this&$name=$value"
        else -> "$this?$name=$value"
    }

    fun SplashScreenViewModel.navigateToChooseAction() {
        // The splash screen leaves through navigateFromRoot, whereas chooseAction's own exits use
        // navigateTo.
        navigateFromRoot(chooseAction())
    }

    fun ChooseActionViewModel.navigateToMyIp(type: TransferType) {
        // The TransferType is written in its string form under the "type" key.
        navigateTo(myIp().appendQueryParameter(screenTypeArg, type))
    }

    fun EventsDispatcher.navigateToRequestPermission(permission: Permission) {
        // The Permission is appended in its string form under the "permission" key.
        navigateTo(requestPermission().appendQueryParameter(permissionArg, permission))
    }

    fun EventsDispatcher.navigateToRequestFilesAccess() {
        navigateTo(requestFilesAccess())
    }

    fun ChooseActionViewModel.navigateToHelpSheet() {
        navigateTo(help())
    }

    fun SendingFilesViewModel.navigateToTransferResultSheet(size: Long, time: Int) {
        // This chain builds transfer-result?type=SEND&size=…&time=…, provided the base route has
        // no '?'. The receiving variant below differs only in using TransferType.RECEIVE.
        navigateFromRoot(
            transferResult()
                .appendQueryParameter(screenTypeArg, TransferType.SEND)
                .appendQueryParameter(sizeArg, size)
                .appendQueryParameter(timeArg, time),
            false
        )
    }

    fun ReceivingViewModel.navigateToTransferResultSheet(size: Long, time: Int) {
        // Same route and argument order as the sending variant; only the type value tells the
        // sheet which direction finished.
        navigateFromRoot(
            transferResult()
                .appendQueryParameter(screenTypeArg, TransferType.RECEIVE)
                .appendQueryParameter(sizeArg, size)
                .appendQueryParameter(timeArg, time),
            false
        )
    }

    fun ChooseActionViewModel.navigateToOptions() {
        navigateTo(options())
    }

    fun MyIpViewModel.navigateToSearchFriendDevice(myIp: String) {
        // The caller's own IP is forwarded under "ip" so the search screen can use it.
        navigateTo(searchFriendDevice().appendQueryParameter(ipArg, myIp))
    }

    fun EventsDispatcher.navigateToSendFiles(friendDevice: FriendDevice) {
        // The device is passed as JSON in the query
        val encoded = Json.encodeToString(FriendDevice.serializer().nullable, friendDevice)
        // Because a nullable serializer is given a non-null device, the result is the device's
        // JSON object text, which becomes the value of "device".
        navigateFromRoot(sendFiles().appendQueryParameter(deviceArg, encoded), false)
    }

    fun EventsDispatcher.navigateToReceive(friendDevice: FriendDevice) {
        // Uses the same serializer and "device" key as navigateToSendFiles, so both routes receive
        // the device in identical form.
        val encoded = Json.encodeToString(FriendDevice.serializer().nullable, friendDevice)
        navigateFromRoot(receive().appendQueryParameter(deviceArg, encoded), false)
    }

    fun SendingFilesViewModel.navigateToAddFiles() {
        navigateTo(addFiles())
    }

    fun MyIpViewModel.navigateToAlternativeVariants(type: TransferType, myIp: String?) {
        // The type is appended first, so the ip, when present, follows it with '&'.
        val route = alternativeVariants().appendQueryParameter(screenTypeArg, type)
        navigateTo(
            if (myIp != null) {
                // A null myIp leaves only the type, e.g. "…?type=RECEIVE".
                route.appendQueryParameter(ipArg, myIp)
            } else {
                route
            }
        )
    }

    fun AlternativeVariantsSheetViewModel.navigateToManualInput(myIp: String) {
        // Manual input receives the caller's IP under "ip", the same key the QR helpers use.
        navigateTo(manualInput().appendQueryParameter(ipArg, myIp))
    }

    fun AlternativeVariantsSheetViewModel.navigateToWiFiDirect(transferType: TransferType) {
        // Only the transfer type is forwarded; no IP is passed to the Wi-Fi Direct screen.
        navigateTo(wiFiDirect().appendQueryParameter(screenTypeArg, transferType))
    }

    fun OptionsViewModel.navigateToSetting() {
        // Settings, about and links are all reached from the options sheet through plain
        // navigateTo calls.
        navigateTo(settings())
    }

    fun OptionsViewModel.navigateToAbout() {
        navigateTo(about())
    }

    fun OptionsViewModel.navigateToLinks() {
        navigateTo(links())
    }

    /**
     * Links can be reached from both the options sheet and the choose-action screen through the
     * same route.
     */
    fun ChooseActionViewModel.navigateToLinks() {
        navigateTo(links())
    }

    fun ChooseActionViewModel.navigateToHistoryList() {
        navigateTo(historyList())
    }

    fun EventsDispatcher.navigateToHistoryFiles(id: Long) {
        // The history entry id is appended as a number, e.g. id 42 gives "…?id=42".
        navigateTo(historyFiles().appendQueryParameter(idArg, id))
    }

    fun AlternativeVariantsSheetViewModel.navigateToScanQr(myIp: String) {
        // Scanning opens with navigateTo, whereas showing a QR code (below) opens with
        // navigateFromRoot(…, false), though both pass only the IP.
        navigateTo(scanQr().appendQueryParameter(ipArg, myIp))
    }

    fun AlternativeVariantsSheetViewModel.navigateToShowQr(myIp: String) {
        // Same "ip" argument as the scan route, opened from the root instead.
        navigateFromRoot(showQr().appendQueryParameter(ipArg, myIp), false)
    }

}
