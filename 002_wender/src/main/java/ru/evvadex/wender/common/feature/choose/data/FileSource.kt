/*
 * Names the three origins a stored file item can be tagged with.
 */
package ru.evvadex.wender.common.feature.choose.data

enum class FileSource {
    ARGUMENTS, DRAG, PICK;
}
