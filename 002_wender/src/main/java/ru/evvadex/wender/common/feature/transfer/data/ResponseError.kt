/*
 * Serializable error body for a Response, holding only a message text.
 */
package ru.evvadex.wender.common.feature.transfer.data

import kotlinx.serialization.Serializable

@Serializable
data class ResponseError(val message: String)
