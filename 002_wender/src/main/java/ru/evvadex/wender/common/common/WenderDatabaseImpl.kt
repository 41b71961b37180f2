/*
 * Implements the WenderDatabase interface over one SqlDriver. Both query objects are built on that
 * driver, and transaction handling comes from TransacterImpl. The nested Schema creates the two
 * history tables. The extension members on KClass<WenderDatabase> hand out that schema and new
 * instances, so an empty database needs create run before any query touches its tables.
 */
package ru.evvadex.wender.common.common

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass
import ru.evvadex.wender.common.HistoryTransferFilesEntityQueries
import ru.evvadex.wender.common.HistoryTransfersEntityQueries
import ru.evvadex.wender.common.WenderDatabase

/**
 * The driver passed in is shared by the transacter and by both query objects.
 */
internal class WenderDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), WenderDatabase {
  public override val historyTransferFilesEntityQueries: HistoryTransferFilesEntityQueries =
      HistoryTransferFilesEntityQueries(driver)

  public override val historyTransfersEntityQueries: HistoryTransfersEntityQueries =
      HistoryTransfersEntityQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Version 1 goes with the single create step, since migrate defines no upgrade steps.
    public override val version: Long
      get() = 1

    // Runs two CREATE TABLE statements with no cache identifier (null) and no bind parameters (0).
    // transferId is a plain integer with no foreign key declared.
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE HistoryTransferFilesEntity (
          |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |  transferId INTEGER NOT NULL,
          |  fullPath TEXT NOT NULL,
          |  fileName TEXT NOT NULL,
          |  isDirectory INTEGER NOT NULL,
          |  size INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE HistoryTransfersEntity (
          |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |  transferDate INTEGER NOT NULL,
          |  direction INTEGER NOT NULL,
          |  friendDevice TEXT NOT NULL,
          |  size INTEGER NOT NULL,
          |  timeSpent INTEGER NOT NULL,
          |  speed INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Returns Unit without executing statements or invoking callbacks, whatever oldVersion and
    // newVersion are.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}

/**
 * Lets callers reach the schema through WenderDatabase::class without naming the internal class.
 */
internal val KClass<WenderDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = WenderDatabaseImpl.Schema

internal fun KClass<WenderDatabase>.newInstance(driver: SqlDriver): WenderDatabase =
    WenderDatabaseImpl(driver)
