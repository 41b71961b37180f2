/*
 * Opens SQLite through JDBC on wender.db, a relative path resolved against the process working
 * directory, and passes the generated schema so the driver can create or migrate tables.
 */
package ru.evvadex.wender.common.core.persits.database

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import java.util.Properties
import ru.evvadex.wender.common.WenderDatabase
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper

class DriverFactory {
    fun createDriver(contextWrapper: ContextWrapper): SqlDriver {
        return JdbcSqliteDriver(
            "jdbc:sqlite:wender.db",
            Properties(),
            WenderDatabase.Schema
        )
    }
}
