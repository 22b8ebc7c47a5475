/*
 * Registers twenty string resources of the main set, each with a key, an accessor and a builder.
 * _collectMainString0Resources fills a caller's map from key to resource; each Res.string property
 * hands back the value held by MainString0 under the same name; each init_ function builds a
 * StringResource with id "string:" plus the key and a single ResourceItem pointing at a byte range
 * of Messages.main.cvr. In offset order the ranges sit end to end, each starting one byte after
 * the previous one ends, so every offset here must match that file byte for byte.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package org.dranevik.videocollector.client.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Adds one entry per string, keyed by the same name as its property; a key already in the map is
 * overwritten, and the map is only written here, never read. The puts run in alphabetical key
 * order, with uppercase sorting before lowercase, which is why the fps unit comes after the GiB,
 * KiB and MiB ones.
 */
@InternalResourceApi
internal fun _collectMainString0Resources(map: MutableMap<String, StringResource>) {
  // Both this entry and the Res.string property read the same MainString0 member for a key.
  map.put("jobs_byte_human", MainString0.jobs_byte_human)
  map.put("jobs_bytes_human", MainString0.jobs_bytes_human)
  // GiB is put before GiB_s here, though its bytes lie after GiB_s in the file (offset 116 against
  // 79), so map order does not follow file order.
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
  map.put("main_status_downloading", MainString0.main_status_downloading)
  map.put("main_status_playing_time", MainString0.main_status_playing_time)
  map.put("main_status_ver", MainString0.main_status_ver)
  map.put("main_status_video_count", MainString0.main_status_video_count)
  map.put("main_status_video_total", MainString0.main_status_video_total)
  // Last key alphabetically and also the last range in the file, starting at offset 869.
  map.put("main_title", MainString0.main_title)
}

/**
 * Read-only accessor on Res.string that forwards to MainString0 on each read and builds nothing
 * itself; the init_ function below constructs a resource with the same key.
 */
internal val Res.string.jobs_byte_human: org.jetbrains.compose.resources.StringResource
  get() = MainString0.jobs_byte_human

/**
 * Builds the resource with id "string:jobs_byte_human" and key "jobs_byte_human". Its one
 * ResourceItem has no qualifiers, so it is chosen whatever the locale, and its two numbers are the
 * byte offset and length of the value in Messages.main.cvr: 27 bytes from offset 10, ending before
 * offset 37.
 */
internal fun init_jobs_byte_human(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:jobs_byte_human", "jobs_byte_human",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 10L, 27L),
  )
)

internal val Res.string.jobs_bytes_human: org.jetbrains.compose.resources.StringResource
  get() = MainString0.jobs_bytes_human

/**
 * Offset 38 is 10 + 27 + 1, one byte past the previous range; 40 bytes end before 78.
 */
internal fun init_jobs_bytes_human(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:jobs_bytes_human", "jobs_bytes_human",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 38L, 40L),
  )
)

internal val Res.string.jobs_units_GiB: org.jetbrains.compose.resources.StringResource
  get() = MainString0.jobs_units_GiB

/**
 * Starts at 116 = 79 + 36 + 1, right after GiB_s; 30 bytes.
 */
internal fun init_jobs_units_GiB(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:jobs_units_GiB", "jobs_units_GiB",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 116L, 30L),
  )
)

internal val Res.string.jobs_units_GiB_s: org.jetbrains.compose.resources.StringResource
  get() = MainString0.jobs_units_GiB_s

/**
 * Starts at 79 = 38 + 40 + 1, so in the file GiB_s comes before GiB; 36 bytes end before 115.
 */
internal fun init_jobs_units_GiB_s(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:jobs_units_GiB_s", "jobs_units_GiB_s",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 79L, 36L),
  )
)

internal val Res.string.jobs_units_KiB: org.jetbrains.compose.resources.StringResource
  get() = MainString0.jobs_units_KiB

/**
 * 184 = 147 + 36 + 1, right after KiB_s; 30 bytes, the same length as the other two plain unit
 * strings.
 */
internal fun init_jobs_units_KiB(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:jobs_units_KiB", "jobs_units_KiB",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 184L, 30L),
  )
)

internal val Res.string.jobs_units_KiB_s: org.jetbrains.compose.resources.StringResource
  get() = MainString0.jobs_units_KiB_s

/**
 * 147 = 116 + 30 + 1; 36 bytes, as with the other per-second units.
 */
internal fun init_jobs_units_KiB_s(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:jobs_units_KiB_s", "jobs_units_KiB_s",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 147L, 36L),
  )
)

internal val Res.string.jobs_units_MiB: org.jetbrains.compose.resources.StringResource
  get() = MainString0.jobs_units_MiB

/**
 * 252 = 215 + 36 + 1; 30 bytes end before 282.
 */
internal fun init_jobs_units_MiB(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:jobs_units_MiB", "jobs_units_MiB",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 252L, 30L),
  )
)

internal val Res.string.jobs_units_MiB_s: org.jetbrains.compose.resources.StringResource
  get() = MainString0.jobs_units_MiB_s

/**
 * 215 = 184 + 30 + 1; 36 bytes.
 */
internal fun init_jobs_units_MiB_s(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:jobs_units_MiB_s", "jobs_units_MiB_s",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 215L, 36L),
  )
)

internal val Res.string.jobs_units_fps: org.jetbrains.compose.resources.StringResource
  get() = MainString0.jobs_units_fps

/**
 * 283 = 252 + 30 + 1, the last jobs_ range in the file; 30 bytes end before 313.
 */
internal fun init_jobs_units_fps(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:jobs_units_fps", "jobs_units_fps",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 283L, 30L),
  )
)

internal val Res.string.main_btn_browse: org.jetbrains.compose.resources.StringResource
  get() = MainString0.main_btn_browse

/**
 * First main_ range: 314 = 283 + 30 + 1; 59 bytes.
 */
internal fun init_main_btn_browse(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:main_btn_browse", "main_btn_browse",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 314L, 59L),
  )
)

internal val Res.string.main_btn_delete: org.jetbrains.compose.resources.StringResource
  get() = MainString0.main_btn_delete

/**
 * 374 = 314 + 59 + 1; 43 bytes.
 */
internal fun init_main_btn_delete(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:main_btn_delete", "main_btn_delete",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 374L, 43L),
  )
)

internal val Res.string.main_btn_paste_link: org.jetbrains.compose.resources.StringResource
  get() = MainString0.main_btn_paste_link

/**
 * 418 = 374 + 43 + 1; 67 bytes.
 */
internal fun init_main_btn_paste_link(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:main_btn_paste_link", "main_btn_paste_link",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 418L, 67L),
  )
)

internal val Res.string.main_btn_play: org.jetbrains.compose.resources.StringResource
  get() = MainString0.main_btn_play

/**
 * 486 = 418 + 67 + 1; 45 bytes.
 */
internal fun init_main_btn_play(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:main_btn_play", "main_btn_play",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 486L, 45L),
  )
)

internal val Res.string.main_btn_reload: org.jetbrains.compose.resources.StringResource
  get() = MainString0.main_btn_reload

/**
 * 532 = 486 + 45 + 1; at 83 bytes this is the longest range here.
 */
internal fun init_main_btn_reload(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:main_btn_reload", "main_btn_reload",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 532L, 83L),
  )
)

internal val Res.string.main_status_downloading: org.jetbrains.compose.resources.StringResource
  get() = MainString0.main_status_downloading

/**
 * 616 = 532 + 83 + 1; 63 bytes.
 */
internal fun init_main_status_downloading(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:main_status_downloading", "main_status_downloading",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 616L, 63L),
  )
)

internal val Res.string.main_status_playing_time: org.jetbrains.compose.resources.StringResource
  get() = MainString0.main_status_playing_time

/**
 * 680 = 616 + 63 + 1; 56 bytes.
 */
internal fun init_main_status_playing_time(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:main_status_playing_time", "main_status_playing_time",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 680L, 56L),
  )
)

internal val Res.string.main_status_ver: org.jetbrains.compose.resources.StringResource
  get() = MainString0.main_status_ver

/**
 * 737 = 680 + 56 + 1; 35 bytes.
 */
internal fun init_main_status_ver(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:main_status_ver", "main_status_ver",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 737L, 35L),
  )
)

internal val Res.string.main_status_video_count: org.jetbrains.compose.resources.StringResource
  get() = MainString0.main_status_video_count

/**
 * 773 = 737 + 35 + 1; 47 bytes, the same as video_total.
 */
internal fun init_main_status_video_count(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:main_status_video_count", "main_status_video_count",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 773L, 47L),
  )
)

internal val Res.string.main_status_video_total: org.jetbrains.compose.resources.StringResource
  get() = MainString0.main_status_video_total

/**
 * 821 = 773 + 47 + 1; 47 bytes.
 */
internal fun init_main_status_video_total(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:main_status_video_total", "main_status_video_total",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 821L, 47L),
  )
)

internal val Res.string.main_title: org.jetbrains.compose.resources.StringResource
  get() = MainString0.main_title

/**
 * 869 = 821 + 47 + 1; its 70 bytes end at offset 938, the highest byte any item here reads.
 */
internal fun init_main_title(): org.jetbrains.compose.resources.StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:main_title", "main_title",
  setOf(
    ResourceItem(emptySet(),
    "composeResources/org.dranevik.videocollector.client.generated.resources/values/Messages.main.cvr", 869L, 70L),
  )
)
