/*
 * Serializable record pairing a CommonDataType with a device string.
 */
package ru.evvadex.wender.common.feature.transfer.data

import kotlinx.serialization.Serializable

@Serializable
data class ResponseResult(
    val type: CommonDataType,
    val device: String
)
