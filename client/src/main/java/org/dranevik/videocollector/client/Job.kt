package org.dranevik.videocollector.client

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.fasterxml.jackson.annotation.JsonIgnore

/**
 * Задание на скачивание
 *
 * @property remote удалённое или локальное задание
 * @property title название видео
 * @property uploader канал
 * @property duration продолжительность
 * @property file имя файла
 * @property fileSize размер файла, в байтах
 * @property format формат
 * @property fps частота кадров
 * @property state состояние загрузки
 * @property thumbnail иконка
 */
class Job(
    val remote: Boolean,
    val url: String,
    var remoteDir: String? = null,
    title: String,
    uploader: String,
    duration: String,
    file: String? = null,
    fileSize: Long? = null,
    format: String? = null,
    fps: Int? = null,
    state: DownloadState = DownloadState.NEW,
    thumbnail: String? = null,
) {

    /**
     * Each field is Compose state, so assigning it recomposes any UI reading it.
     */
    var title by mutableStateOf(title)
    var uploader by mutableStateOf(uploader)
    var duration by mutableStateOf(duration)
    var file by mutableStateOf(file)
    var fileSize by mutableStateOf(fileSize)
    var format by mutableStateOf(format)
    var fps by mutableStateOf(fps)
    var state by mutableStateOf(state)
    var thumbnail by mutableStateOf(thumbnail)

    /**
     * The delegated property has no backing field, so the annotation targets the getter and keeps
     * this transient value out of JSON.
     */
    @get:JsonIgnore
    var progress by mutableStateOf(0F)

    @get:JsonIgnore
    var speed by mutableStateOf("".padStart(12))

    @get:JsonIgnore
    var eta by mutableStateOf("00:00")

    @get:JsonIgnore
    var fileSizeTextInProgress by mutableStateOf("")

    /**
     * Defaults to a no-op, so calling it before a download is wired does nothing.
     */
    @JsonIgnore
    var cancelDownload: () -> Unit = {}

    @JsonIgnore
    var deleted: Boolean = false

    override fun toString(): String = title
}
