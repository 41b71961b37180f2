/*
 * Declares the database entry point: a Transacter exposing the query objects for both history
 * tables. Its companion creates instances from a SqlDriver and provides the schema, both through
 * extension functions on WenderDatabase::class.
 */
package ru.evvadex.wender.common

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import ru.evvadex.wender.common.common.schema
import ru.evvadex.wender.common.common.newInstance

public interface WenderDatabase : Transacter {
  public val historyTransferFilesEntityQueries: HistoryTransferFilesEntityQueries

  public val historyTransfersEntityQueries: HistoryTransfersEntityQueries
  public companion object {
    /**
     * Read through the schema extension on every access rather than stored.
     */
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = WenderDatabase::class.schema

    /**
     * Lets callers write WenderDatabase(driver), with every call going through newInstance.
     */
    public operator fun invoke(driver: SqlDriver): WenderDatabase =
        WenderDatabase::class.newInstance(driver)
  }
}
