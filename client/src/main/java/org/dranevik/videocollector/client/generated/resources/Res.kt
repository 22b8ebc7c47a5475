/*
 * Anchors the resource accessors. The nested empty objects serve only as receivers for extension
 * properties such as Res.drawable.back. The two functions prefix a relative path with this
 * package's resource folder before passing it to the library.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package org.dranevik.videocollector.client.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi

public object Res {
  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray =
      org.jetbrains.compose.resources.readResourceBytes("composeResources/org.dranevik.videocollector.client.generated.resources/$path")

  @ExperimentalResourceApi
  public fun getUri(path: String): String =
      org.jetbrains.compose.resources.getResourceUri("composeResources/org.dranevik.videocollector.client.generated.resources/$path")

  public object drawable

  public object string

  public object array

  public object plurals

  public object font
}
