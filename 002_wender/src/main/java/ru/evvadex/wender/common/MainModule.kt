/*
 * Builds the Koin module that wires the app's view models and database. The two arguments passed
 * to invoke are captured by every definition that needs them, so one module instance is tied to
 * one context wrapper and one environment. Screens obtain view models from Koin, and those
 * declared with a destructured lambda expect the caller to pass parameters in that exact order.
 */
package ru.evvadex.wender.common

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.persits.database.DriverFactory
import ru.evvadex.wender.common.core.ui.permission.Permission
import ru.evvadex.wender.common.feature.choose.presentation.AddFilesVariantsSheetViewModel
import ru.evvadex.wender.common.feature.connect.data.TransferType
import ru.evvadex.wender.common.feature.connect.presentation.AlternativeVariantsSheetViewModel
import ru.evvadex.wender.common.feature.connect.presentation.ManualInputScreenViewModel
import ru.evvadex.wender.common.feature.connect.presentation.MyIpViewModel
import ru.evvadex.wender.common.feature.connect.presentation.SearchFriendDeviceViewModel
import ru.evvadex.wender.common.feature.connect.presentation.WiFiDirectScreenViewModel
import ru.evvadex.wender.common.feature.connect.presentation.scan.ScanQrViewModel
import ru.evvadex.wender.common.feature.history.presentation.HistoryFilesViewModel
import ru.evvadex.wender.common.feature.history.presentation.HistoryListViewModel
import ru.evvadex.wender.common.feature.main.presentation.AboutViewModel
import ru.evvadex.wender.common.feature.main.presentation.ChooseActionViewModel
import ru.evvadex.wender.common.feature.main.presentation.LinksViewModel
import ru.evvadex.wender.common.feature.permission.presentation.RequestFilesAccessViewModel
import ru.evvadex.wender.common.feature.permission.presentation.RequestPermissionViewModel
import ru.evvadex.wender.common.feature.qr.presentation.ShowQrViewModel
import ru.evvadex.wender.common.feature.settings.presentation.OptionsViewModel
import ru.evvadex.wender.common.feature.settings.presentation.SettingsScreenViewModel
import ru.evvadex.wender.common.feature.splash.presentation.SplashScreenViewModel
import ru.evvadex.wender.common.feature.transfer.data.FriendDevice
import ru.evvadex.wender.common.feature.transfer.presentation.TransferResultViewModel
import ru.evvadex.wender.common.feature.transfer.presentation.receiving.ReceivingViewModel
import ru.evvadex.wender.common.feature.transfer.presentation.sending.SendingFilesViewModel

object MainModule {
    /**
     * Must be called with the platform context and app environment before the module is loaded
     * into Koin, since the definitions close over them.
     */
    operator fun invoke(contextWrapper: ContextWrapper, appEnv: AppEnv): Module {
        return module {
            // Single, so the driver is created once, on first request, and that one database is
            // shared by the history and transfer result view models.
            single { WenderDatabase(DriverFactory().createDriver(contextWrapper)) }
            // Each view model uses factory, so every request yields a fresh instance with no state
            // carried between screens.
            factory { SplashScreenViewModel() }
            factory { AddFilesVariantsSheetViewModel() }
            factory { AboutViewModel() }
            factory { LinksViewModel() }
            factory {
                // The FriendDevice is resolved through get by type rather than a destructured
                // parameter, so one must be resolvable when this view model is requested or
                // creation fails.
                ReceivingViewModel(
                    contextWrapper,
                    get<FriendDevice>()
                )
            }
            factory { SettingsScreenViewModel(appEnv) }
            factory { RequestFilesAccessViewModel(appEnv) }
            factory { OptionsViewModel(appEnv.adHelper) }
            factory { ChooseActionViewModel(contextWrapper, appEnv) }
            factory { HistoryListViewModel(get<WenderDatabase>()) }
            // The Long is likewise resolved by type through get, not destructured, so the caller
            // must supply it for this request.
            factory { HistoryFilesViewModel(appEnv, get<WenderDatabase>(), get<Long>()) }
            // The destructured lambda reads parameters by position, so the caller's first
            // parameter must be a TransferType.
            factory { (transferType: TransferType) -> MyIpViewModel(contextWrapper, transferType) }
            factory { (cid: String) -> SearchFriendDeviceViewModel(contextWrapper, cid) }
            factory { (transferType: TransferType) -> WiFiDirectScreenViewModel(contextWrapper, transferType) }
            factory { (cid: String) -> ScanQrViewModel(contextWrapper, cid) }
            factory { (cid: String) -> ShowQrViewModel(contextWrapper, cid) }
            factory { (permission: Permission) -> RequestPermissionViewModel(permission) }
            factory { (device: FriendDevice) -> SendingFilesViewModel(contextWrapper, device) }
            factory { (cid: String) -> ManualInputScreenViewModel(contextWrapper, cid) }
            // Order and types matter here: a TransferType, then a Long, then an Int; passing the
            // count as a Long or swapping the two numbers breaks the cast.
            factory { (type: TransferType, notSuccessTransfer: Long, fileTotalCount: Int) ->
                TransferResultViewModel(
                    type,
                    notSuccessTransfer,
                    fileTotalCount,
                    appEnv.adHelper,
                    contextWrapper,
                    get<WenderDatabase>(),
                )
            }

            // Expects the string first and the transfer type second.
            factory { (cid: String, transferType: TransferType) ->
                AlternativeVariantsSheetViewModel(contextWrapper, appEnv, cid, transferType)
            }
        }
    }
}
