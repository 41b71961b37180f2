/*
 * Serializable entry with a name, a byte size and a directory flag.
 */
package ru.evvadex.wender.common.feature.transfer.data

import kotlinx.serialization.Serializable

@Serializable
data class RootItem(
    val name: String,
    val size: Long,
    val isDirectory: Boolean
) {
    /**
     * Wraps the name in single quotes, unlike the generated data-class text.
     */
    override fun toString(): String = "RootItem(name='$name', size=$size, isDirectory=$isDirectory)"
}
