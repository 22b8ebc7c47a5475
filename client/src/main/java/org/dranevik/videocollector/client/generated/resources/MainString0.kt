package org.dranevik.videocollector.client.generated.resources

import org.jetbrains.compose.resources.StringResource

/**
 * Holds one lazily created string descriptor per key, twenty in all. Each is made by its matching
 * init function on first read and then reused. The properties fall under two prefixes, jobs_ and
 * main_, and main_ splits further into btn, status and title entries. Names keep mixed case such
 * as GiB and KiB, so lookups by name must match exactly. The delegates use Kotlin's default
 * synchronized lazy, so concurrent first reads still produce a single instance. A property that is
 * never read never runs its init function.
 */
internal object MainString0 {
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

  public val main_status_downloading: StringResource by 
      lazy { init_main_status_downloading() }

  public val main_status_playing_time: StringResource by 
      lazy { init_main_status_playing_time() }

  public val main_status_ver: StringResource by 
      lazy { init_main_status_ver() }

  public val main_status_video_count: StringResource by 
      lazy { init_main_status_video_count() }

  public val main_status_video_total: StringResource by 
      lazy { init_main_status_video_total() }

  public val main_title: StringResource by 
      lazy { init_main_title() }
}
