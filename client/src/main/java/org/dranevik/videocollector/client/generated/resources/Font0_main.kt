/*
 * Describes the single font resource and registers it for the font map. Its key and Kotlin name
 * use underscores, while its file name uses hyphens.
 */
@file:OptIn(InternalResourceApi::class)

package org.dranevik.videocollector.client.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

@InternalResourceApi
internal fun _collectMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("webhostinghub_glyphs", MainFont0.webhostinghub_glyphs)
}

internal val Res.font.webhostinghub_glyphs: FontResource
  get() = MainFont0.webhostinghub_glyphs

/**
 * MainFont0's lazy delegate calls this on first access.
 */
internal fun init_webhostinghub_glyphs(): FontResource = FontResource(
  "font:webhostinghub_glyphs",
  setOf(
    ResourceItem(setOf(),
      "composeResources/org.dranevik.videocollector.client.generated.resources/font/webhostinghub-glyphs.ttf", -1, -1),
  )
)
