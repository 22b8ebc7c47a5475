package org.dranevik.videocollector.client

/**
 * Uploader, playlist, duration and both thumbnail fields may be null; the thumbnail fields default
 * to null when omitted.
 */
data class VideoInfo(
    val title: String,
    val format_id: String,
    val formats: List<Format>,
    val uploader: String?,
    val playlist: String?,
    val duration: Long?,
    val resolution: String,
    val fps: Int,
    val webpage_url: String,
    val thumbnails: List<Thumbnail>? = null,
    val thumbnail: String? = null,
) {

    data class Thumbnail(
        val url: String? = null,
        val id: String? = null,
    )

    data class Format(
        val fragments: List<Fragment>?,
    ) {
        data class Fragment(
            val duration: Double?,
        )
    }
}
