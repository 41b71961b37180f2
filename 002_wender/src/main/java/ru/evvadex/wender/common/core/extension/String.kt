/*
 * String helpers for display and file handling: turning constant-style names into labels, building
 * camel-case identifiers, sorting file names into coarse types by extension, and telling URIs from
 * plain paths.
 */
package ru.evvadex.wender.common.core.extension

import java.util.Locale

/**
 * For example, "SNOW_CONE" becomes "Snow-cone".
 */
fun String.forceCapitalize() = this
    .lowercase(Locale.ROOT).replaceFirstChar { it.titlecase() }
    .replace('_', '-')


/**
 * Any run of non-alphanumeric characters splits words, so "file_name.txt" gives "FileNameTxt".
 */
fun String.toCamelCase(): String {
    return this.split("[^a-zA-Z0-9]+".toRegex())
        .filter { it.isNotEmpty() }
        .joinToString("") {
            it.replaceFirstChar { char -> char.titlecase() }
        }
}

fun String.getFileType(isDirectory: Boolean): Type {
    if (isDirectory) return Type.DIRECTORY

    // Matching is case-sensitive, so "PHOTO.JPG" is FILE. A name without a dot is compared as a
    // whole.
    return when (substringAfterLast('.')) {
        "bmp", "gif", "jpg", "png", "jpeg" -> Type.IMAGE
        "mp3", "wav" -> Type.AUDIO
        "txt", "csv", "doc", "xls", "ppt" -> Type.DOCUMENT
        else -> Type.FILE
    }
}

fun String.isUri() = this.contains("://")
