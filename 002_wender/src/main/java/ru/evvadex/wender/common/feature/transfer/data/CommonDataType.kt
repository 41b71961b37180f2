/*
 * Tags the payload kind, and raw gives the lowercase name, so DEVICE becomes "device".
 */
package ru.evvadex.wender.common.feature.transfer.data

import kotlinx.serialization.Serializable

@Serializable
enum class CommonDataType {

    DEVICE, FILES;

    val raw: String = name.lowercase()
}
