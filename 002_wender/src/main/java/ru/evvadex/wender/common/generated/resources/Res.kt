/*
 * Roots the module's generated resources: Res reads raw bytes and looks up URIs under the
 * package's composeResources directory, and its nested objects act as receivers for extension
 * properties such as Res.drawable.icon_back.
 */
package ru.evvadex.wender.common.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

internal object Res {
  /**
   * path is appended as is, so it must be relative. For example, "files/a.txt" reads
   * composeResources/ru.evvadex.wender.common.generated.resources/files/a.txt.
   */
  @OptIn(InternalResourceApi::class)
  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/ru.evvadex.wender.common.generated.resources/" + path)

  /**
   * Builds the path exactly as readBytes does, so it also needs a relative path.
   */
  @OptIn(InternalResourceApi::class)
  @ExperimentalResourceApi
  public fun getUri(path: String): String =
      getResourceUri("composeResources/ru.evvadex.wender.common.generated.resources/" + path)

  internal object drawable
  internal object string
  internal object array
  internal object plurals
  internal object font
}
