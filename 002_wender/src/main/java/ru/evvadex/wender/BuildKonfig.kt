/*
 * Holds fixed build metadata: version code, version name and release flag.
 */
package ru.evvadex.wender

object BuildKonfig {
  public val versionCode: Int = 114

  public val versionName: String = "6.2.0"

  public val isRelease: Boolean = true
}
