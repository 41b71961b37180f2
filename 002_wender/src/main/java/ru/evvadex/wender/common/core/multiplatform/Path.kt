/*
 * Holds a mutable, slash-joined path string. Appending grows it in place, and equality and hashing
 * follow the current raw text.
 */
package ru.evvadex.wender.common.core.multiplatform

class Path(raw: String) {
    var raw: String = raw
        private set

    // On desktop the raw path is already usable as is
    fun getAbsolutePath(contextWrapper: ContextWrapper): String? = raw

    /**
     * Always inserts a slash, so "a/" plus "b" gives "a//b". Changing raw also changes hashCode.
     */
    fun append(part: String) {
        raw = "$raw/$part"
    }

    override fun toString(): String = "Path(raw='$raw')"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Path

        if (raw != other.raw) return false

        return true
    }

    override fun hashCode(): Int = raw.hashCode()
}
