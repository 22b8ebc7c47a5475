/*
 * Describes three drawable resources, back, background and logo, each with one file path and no
 * qualifiers. Each one is linked to a Res.drawable accessor and to a name-keyed collector. The
 * accessors and the collector both read the lazily cached values in MainDrawable0. Those values
 * call the init functions here, so each descriptor is created once.
 */
@file:OptIn(InternalResourceApi::class)

package org.dranevik.videocollector.client.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

@InternalResourceApi
internal fun _collectMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Keys are the bare names, without the drawable: prefix that the resource id carries.
  map.put("back", MainDrawable0.back)
  map.put("background", MainDrawable0.background)
  map.put("logo", MainDrawable0.logo)
}

internal val Res.drawable.back: DrawableResource
  get() = MainDrawable0.back

internal fun init_back(): DrawableResource = DrawableResource(
  "drawable:back",
  setOf(
    ResourceItem(setOf(),
      "composeResources/org.dranevik.videocollector.client.generated.resources/drawable/back.svg", -1, -1),
  )
)

internal val Res.drawable.background: DrawableResource
  get() = MainDrawable0.background

internal fun init_background(): DrawableResource = DrawableResource(
  "drawable:background",
  setOf(
    ResourceItem(setOf(),
      "composeResources/org.dranevik.videocollector.client.generated.resources/drawable/background.jpg", -1, -1),
  )
)

internal val Res.drawable.logo: DrawableResource
  get() = MainDrawable0.logo

internal fun init_logo(): DrawableResource = DrawableResource(
  "drawable:logo",
  setOf(
    ResourceItem(setOf(),
      "composeResources/org.dranevik.videocollector.client.generated.resources/drawable/logo.svg", -1, -1),
  )
)
