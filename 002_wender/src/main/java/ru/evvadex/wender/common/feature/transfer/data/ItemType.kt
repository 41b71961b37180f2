/*
 * Item kinds; toString gives the lowercase constant name, so FILE prints "file".
 */
package ru.evvadex.wender.common.feature.transfer.data

enum class ItemType {
    DIRECTORY,
    FILE,
    TERMINATOR;

    override fun toString(): String {
        return this.name.lowercase()
    }
}
