package org.dranevik.videocollector.client

/**
 * Состояние задания: NEW ждёт монитора, DOWNLOADING скачивается, затем FINISHED или ERROR.
 */
enum class DownloadState {
    NEW,
    DOWNLOADING,
    FINISHED,
    ERROR,
}
