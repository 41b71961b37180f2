/*
 * Carries a size, a version number and an optional data type, which is null by default.
 */
package ru.evvadex.wender.common.feature.transfer.data

data class CommonHeaders(
    val size: Long,
    val version: Double,
    val dataType: CommonDataType? = null
)
