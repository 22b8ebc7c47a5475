/*
 * Models one video's metadata; only title, format_id and webpage_url must be given, while every
 * other field may be null.
 */
package org.dranevik.videocollector.client

data class VideoInfo(
    val title: String,
    val format_id: String,
    val formats: List<Format>?,
    val uploader: String?,
    val playlist: String?,
    val duration: Long?,
    val resolution: String?,
    val fps: Int?,
    val webpage_url: String,
    val thumbnails: List<Thumbnail>? = null,
    val thumbnail: String? = null
) {
    data class Format(
        val fragments: List<Fragment>?
    ) {
        /**
         * A fragment's duration is a nullable Double, unlike the whole video's Long duration.
         */
        data class Fragment(val duration: Double?)
    }

    data class Thumbnail(
        val url: String? = null,
        val id: String? = null
    )
}
