package ru.evvadex.wender.common.testing

import java.io.File
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import ru.evvadex.wender.common.WenderDatabase
import ru.evvadex.wender.common.core.multiplatform.EmptyContextWrapper
import ru.evvadex.wender.common.core.persits.database.DriverFactory

/** Starts the program's Koin once for all tests of this JVM. */
fun startTestApp() {
    if (GlobalContext.getOrNull() == null) {
        File("wender.db").delete()
        startKoin { modules(module { single { WenderDatabase(DriverFactory().createDriver(EmptyContextWrapper)) } }) }
    }
}
