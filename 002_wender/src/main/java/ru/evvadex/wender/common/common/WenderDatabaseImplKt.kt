@file:JvmName("WenderDatabaseImplKt")

package ru.evvadex.wender.common.common

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass
import ru.evvadex.wender.common.WenderDatabase

/**
 * Lets callers reach the schema and constructor through WenderDatabase::class without naming the
 * internal implementation class.
 */
internal val KClass<WenderDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = WenderDatabaseImpl.Schema

internal fun KClass<WenderDatabase>.newInstance(driver: SqlDriver): WenderDatabase =
    WenderDatabaseImpl(driver)
