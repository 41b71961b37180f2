/*
 * Serializable reply carrying an optional result or error, each null when absent.
 */
package ru.evvadex.wender.common.feature.transfer.data

import kotlinx.serialization.Serializable

@Serializable
data class Response(
    val result: ResponseResult? = null,
    val error: ResponseError? = null
)
