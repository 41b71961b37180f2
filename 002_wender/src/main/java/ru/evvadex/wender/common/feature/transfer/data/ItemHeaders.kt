/*
 * Closed set of per-item header variants: file headers carry path, name and size, and directory
 * headers carry only path and name.
 */
package ru.evvadex.wender.common.feature.transfer.data

sealed class ItemHeaders {
    class FileHeaders(
        val path: String,
        val name: String,
        val size: Long,
    ) : ItemHeaders() {
        override fun toString(): String {
            return "FileHeaders(path='$path', name='$name', size=$size)"
        }
    }

    class DirectoryHeaders(
        val path: String,
        val name: String,
    ) : ItemHeaders() {
        override fun toString(): String {
            return "DirectoryHeaders(path='$path', name='$name')"
        }
    }

    /**
     * Terminator is a single shared object with no fields, so every reference to it is the same
     * instance.
     */
    object Terminator : ItemHeaders() {
        override fun toString(): String {
            return "Terminator()"
        }
    }

}
