package org.dranevik.videocollector.client.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Fills the map with every string key in this group, keyed by the bare name without the "string:"
 * prefix. Each key must match the second argument of its StringResource, or a lookup by name
 * returns a different entry. If the map already holds a key, put replaces it, so a duplicate name
 * across groups keeps only the last one collected.
 */
@InternalResourceApi
internal fun _collectMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("jobs_byte_human", MainString0.jobs_byte_human)
  map.put("jobs_bytes_human", MainString0.jobs_bytes_human)
  map.put("jobs_units_GiB", MainString0.jobs_units_GiB)
  map.put("jobs_units_GiB_s", MainString0.jobs_units_GiB_s)
  map.put("jobs_units_KiB", MainString0.jobs_units_KiB)
  map.put("jobs_units_KiB_s", MainString0.jobs_units_KiB_s)
  map.put("jobs_units_MiB", MainString0.jobs_units_MiB)
  map.put("jobs_units_MiB_s", MainString0.jobs_units_MiB_s)
  map.put("jobs_units_fps", MainString0.jobs_units_fps)
  map.put("main_btn_browse", MainString0.main_btn_browse)
  map.put("main_btn_delete", MainString0.main_btn_delete)
  map.put("main_btn_paste_link", MainString0.main_btn_paste_link)
  map.put("main_btn_play", MainString0.main_btn_play)
  map.put("main_btn_reload", MainString0.main_btn_reload)
  map.put("main_status_playing_time", MainString0.main_status_playing_time)
  map.put("main_status_video_count", MainString0.main_status_video_count)
  map.put("main_status_video_total", MainString0.main_status_video_total)
  map.put("main_title", MainString0.main_title)
}

/**
 * Each property is built on first access and then cached. Kotlin's default lazy is synchronized,
 * so concurrent first reads still produce a single instance. Touching one property does not build
 * the others.
 */
internal object MainString0 {
  /**
   * Callers should go through Res.string.jobs_byte_human. That getter reads this cached value, so
   * every access gets the same StringResource.
   */
  public val jobs_byte_human: StringResource by 
      lazy { init_jobs_byte_human() }

  public val jobs_bytes_human: StringResource by 
      lazy { init_jobs_bytes_human() }

  public val jobs_units_GiB: StringResource by 
      lazy { init_jobs_units_GiB() }

  public val jobs_units_GiB_s: StringResource by 
      lazy { init_jobs_units_GiB_s() }

  public val jobs_units_KiB: StringResource by 
      lazy { init_jobs_units_KiB() }

  public val jobs_units_KiB_s: StringResource by 
      lazy { init_jobs_units_KiB_s() }

  public val jobs_units_MiB: StringResource by 
      lazy { init_jobs_units_MiB() }

  public val jobs_units_MiB_s: StringResource by 
      lazy { init_jobs_units_MiB_s() }

  public val jobs_units_fps: StringResource by 
      lazy { init_jobs_units_fps() }

  public val main_btn_browse: StringResource by 
      lazy { init_main_btn_browse() }

  public val main_btn_delete: StringResource by 
      lazy { init_main_btn_delete() }

  public val main_btn_paste_link: StringResource by 
      lazy { init_main_btn_paste_link() }

  public val main_btn_play: StringResource by 
      lazy { init_main_btn_play() }

  public val main_btn_reload: StringResource by 
      lazy { init_main_btn_reload() }

  public val main_status_playing_time: StringResource by 
      lazy { init_main_status_playing_time() }

  public val main_status_video_count: StringResource by 
      lazy { init_main_status_video_count() }

  public val main_status_video_total: StringResource by 
      lazy { init_main_status_video_total() }

  public val main_title: StringResource by 
      lazy { init_main_title() }
}

/**
 * Each Res.string extension only forwards to MainString0. It creates nothing itself, so equality
 * between accesses depends on the lazy cache.
 */
internal val Res.string.jobs_byte_human: StringResource
  get() = MainString0.jobs_byte_human

/**
 * The id is "string:" plus the key, and the key must match the map entry above. The empty
 * qualifier set makes this single item apply to every locale and configuration. The two numbers
 * are the byte offset and size within the .cvr file. For example, 10 + 27 = 37, so this entry
 * covers bytes 10–36, and the next entry starts at 38.
 */
private fun init_jobs_byte_human(): StringResource = StringResource(
  "string:jobs_byte_human", "jobs_byte_human",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 10, 27),
    )
)

internal val Res.string.jobs_bytes_human: StringResource
  get() = MainString0.jobs_bytes_human

private fun init_jobs_bytes_human(): StringResource = StringResource(
  "string:jobs_bytes_human", "jobs_bytes_human",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 38, 40),
    )
)

internal val Res.string.jobs_units_GiB: StringResource
  get() = MainString0.jobs_units_GiB

private fun init_jobs_units_GiB(): StringResource = StringResource(
  "string:jobs_units_GiB", "jobs_units_GiB",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 116, 30),
    )
)

internal val Res.string.jobs_units_GiB_s: StringResource
  get() = MainString0.jobs_units_GiB_s

/**
 * Offsets follow the order of entries in the .cvr file, not the key order. jobs_units_GiB_s sits
 * at 79, ahead of jobs_units_GiB at 116, and the KiB and MiB pairs are ordered the same way. Keep
 * each offset and size paired with its own key when reordering.
 */
private fun init_jobs_units_GiB_s(): StringResource = StringResource(
  "string:jobs_units_GiB_s", "jobs_units_GiB_s",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 79, 36),
    )
)

internal val Res.string.jobs_units_KiB: StringResource
  get() = MainString0.jobs_units_KiB

private fun init_jobs_units_KiB(): StringResource = StringResource(
  "string:jobs_units_KiB", "jobs_units_KiB",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 184, 30),
    )
)

internal val Res.string.jobs_units_KiB_s: StringResource
  get() = MainString0.jobs_units_KiB_s

private fun init_jobs_units_KiB_s(): StringResource = StringResource(
  "string:jobs_units_KiB_s", "jobs_units_KiB_s",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 147, 36),
    )
)

internal val Res.string.jobs_units_MiB: StringResource
  get() = MainString0.jobs_units_MiB

private fun init_jobs_units_MiB(): StringResource = StringResource(
  "string:jobs_units_MiB", "jobs_units_MiB",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 252, 30),
    )
)

internal val Res.string.jobs_units_MiB_s: StringResource
  get() = MainString0.jobs_units_MiB_s

private fun init_jobs_units_MiB_s(): StringResource = StringResource(
  "string:jobs_units_MiB_s", "jobs_units_MiB_s",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 215, 36),
    )
)

internal val Res.string.jobs_units_fps: StringResource
  get() = MainString0.jobs_units_fps

private fun init_jobs_units_fps(): StringResource = StringResource(
  "string:jobs_units_fps", "jobs_units_fps",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 283, 30),
    )
)

internal val Res.string.main_btn_browse: StringResource
  get() = MainString0.main_btn_browse

/**
 * Sizes differ per entry, so offsets cannot be computed from a fixed stride. Browse uses 314 + 59
 * = 373, and delete starts at 374. If any earlier entry in the .cvr file changes length, every
 * later offset shifts with it.
 */
private fun init_main_btn_browse(): StringResource = StringResource(
  "string:main_btn_browse", "main_btn_browse",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 314, 59),
    )
)

internal val Res.string.main_btn_delete: StringResource
  get() = MainString0.main_btn_delete

private fun init_main_btn_delete(): StringResource = StringResource(
  "string:main_btn_delete", "main_btn_delete",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 374, 43),
    )
)

internal val Res.string.main_btn_paste_link: StringResource
  get() = MainString0.main_btn_paste_link

private fun init_main_btn_paste_link(): StringResource = StringResource(
  "string:main_btn_paste_link", "main_btn_paste_link",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 418, 67),
    )
)

internal val Res.string.main_btn_play: StringResource
  get() = MainString0.main_btn_play

private fun init_main_btn_play(): StringResource = StringResource(
  "string:main_btn_play", "main_btn_play",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 486, 45),
    )
)

internal val Res.string.main_btn_reload: StringResource
  get() = MainString0.main_btn_reload

private fun init_main_btn_reload(): StringResource = StringResource(
  "string:main_btn_reload", "main_btn_reload",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 532, 83),
    )
)

internal val Res.string.main_status_playing_time: StringResource
  get() = MainString0.main_status_playing_time

private fun init_main_status_playing_time(): StringResource = StringResource(
  "string:main_status_playing_time", "main_status_playing_time",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 616, 72),
    )
)

internal val Res.string.main_status_video_count: StringResource
  get() = MainString0.main_status_video_count

private fun init_main_status_video_count(): StringResource = StringResource(
  "string:main_status_video_count", "main_status_video_count",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 689, 47),
    )
)

internal val Res.string.main_status_video_total: StringResource
  get() = MainString0.main_status_video_total

private fun init_main_status_video_total(): StringResource = StringResource(
  "string:main_status_video_total", "main_status_video_total",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 737, 47),
    )
)

internal val Res.string.main_title: StringResource
  get() = MainString0.main_title

/**
 * This is the last range in the file: 785 + 70 = 855 bytes. Reading past it depends on the .cvr
 * file being at least that long.
 */
private fun init_main_title(): StringResource = StringResource(
  "string:main_title", "main_title",
    setOf(
      ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 785, 70),
    )
)
