/*
 * Exposes name-keyed maps of the drawable, string and font resources as extension properties on
 * Res. Each map is filled on first read by passing a new mutable map to a collector function. The
 * string-array and plural maps get no collector, so they stay empty. Each map is built once and
 * then shared by every later read.
 */
@file:OptIn(InternalResourceApi::class)

package org.dranevik.videocollector.client.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The default lazy is synchronized, so concurrent first reads fill the map only once. Afterwards
 * the map is handed out only through the read-only Map type.
 */
private val allDrawableResourcesLazy: Lazy<Map<String, DrawableResource>> = lazy { mutableMapOf<String, DrawableResource>().apply { _collectMainDrawable0Resources(this) } }

private val allStringResourcesLazy: Lazy<Map<String, StringResource>> = lazy { mutableMapOf<String, StringResource>().apply { _collectMainString0Resources(this) } }

/**
 * No collector runs here, so this map is always empty.
 */
private val allStringArrayResourcesLazy: Lazy<Map<String, StringArrayResource>> = lazy { mutableMapOf<String, StringArrayResource>() }

private val allPluralStringResourcesLazy: Lazy<Map<String, PluralStringResource>> = lazy { mutableMapOf<String, PluralStringResource>() }

private val allFontResourcesLazy: Lazy<Map<String, FontResource>> = lazy { mutableMapOf<String, FontResource>().apply { _collectMainFont0Resources(this) } }

@ExperimentalResourceApi
public val Res.allDrawableResources: Map<String, DrawableResource>
    get() = allDrawableResourcesLazy.value
@ExperimentalResourceApi
public val Res.allStringResources: Map<String, StringResource>
    get() = allStringResourcesLazy.value
@ExperimentalResourceApi
public val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = allStringArrayResourcesLazy.value
@ExperimentalResourceApi
public val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = allPluralStringResourcesLazy.value
@ExperimentalResourceApi
public val Res.allFontResources: Map<String, FontResource>
    get() = allFontResourcesLazy.value
