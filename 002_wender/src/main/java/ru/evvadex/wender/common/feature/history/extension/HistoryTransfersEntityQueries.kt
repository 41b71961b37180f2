/*
 * Reads the single MAX row of the GetInsertId query as a Long, using 0 when MAX is null.
 */
package ru.evvadex.wender.common.feature.history.extension

import app.cash.sqldelight.Query
import ru.evvadex.wender.common.GetInsertId

fun Query<GetInsertId>.executeAsOneLong(): Long = executeAsOne().MAX ?: 0
