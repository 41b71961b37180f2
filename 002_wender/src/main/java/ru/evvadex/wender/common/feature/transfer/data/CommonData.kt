/*
 * Models transfer payloads: a list of files, a device's IP and name, or nothing.
 */
package ru.evvadex.wender.common.feature.transfer.data

import kotlinx.serialization.Serializable

sealed class CommonData {

    @Serializable
    class Files(val items: List<RootItem>) : CommonData() {

        /**
         * Each item goes on its own line, with commas between items, inside an items=[ ] block.
         */
        override fun toString(): String {
            return buildString {
                append("Files(\n")
                append("items=[\n" + items.joinToString(separator = ",\n"))
                append("\n]")
                append(")")
            }
        }
    }

    @Serializable
    class Device(val ip: String, val name: String) : CommonData()

    data object Empty : CommonData()
}
