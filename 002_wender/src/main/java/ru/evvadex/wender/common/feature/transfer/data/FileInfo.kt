/*
 * Plain data holder for one file-system entry; toString prints every field with path and name
 * quoted.
 */
package ru.evvadex.wender.common.feature.transfer.data

data class FileInfo(
    val path: String,
    val name: String,
    val size: Long,
    val isDirectory: Boolean,
) {
    override fun toString(): String {
        return "FileInfo(path='$path', name='$name', size=$size, isDirectory=$isDirectory)"
    }
}
