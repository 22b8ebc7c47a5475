/*
 * Downloads queued jobs one at a time with yt-dlp. The first run uses --dump-json to fill the
 * job's metadata, and a second run fetches the video while progress lines update the job. The UI
 * holds the same Job objects and can cancel the process, set deleted or reset the state to NEW. So
 * the result is written only after yt-dlp exits and those flags have been checked.
 */
package org.dranevik.videocollector.client

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fasterxml.jackson.module.kotlin.readValue
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.dranevik.videocollector.downloader.execYtDlp

/**
 * A `--newline` progress line of yt-dlp: percent, total size, speed and, while it runs, the ETA.
 */
private val progressLine = Regex("""^\[download]\s+([\d.]+)% of\s+~?\s*(\S+)(?: in \S+)? at\s+(.+?)(?: ETA (\S+))?$""")

// Перед путём готового файла yt-dlp печатает эту метку, чтобы отличить его от прочего вывода.
private const val FILE_MARK = "file:"

/**
 * Takes the jobs in state NEW in list order, one at a time, off the UI thread, until the scope ends.
 */
fun runJobMonitor(scope: CoroutineScope, jobs: SnapshotStateList<Job>): kotlinx.coroutines.Job =
    scope.launch(Dispatchers.IO) {
        while (isActive) {
            // toList searches a copy, so jobs added or removed in the meantime do not disturb the
            // search.
            val job = jobs.toList().firstOrNull { it.state == DownloadState.NEW }
            // download blocks this coroutine, so the next job starts only after the current one
            // ends. With nothing queued, the loop checks again every 300 ms.
            if (job == null) delay(300) else download(job, jobs)
        }
    }

private fun download(job: Job, jobs: SnapshotStateList<Job>) {
    job.state = DownloadState.DOWNLOADING
    job.progress = 0F
    saveJobs(jobs)
    val proxy = appConfig.proxySOCKS5.takeIf { it.isNotEmpty() }
    // Points cancelDownload at the process handed to the callback, so the row's Delete or Reload
    // buttons destroy the current yt-dlp run.
    val onProcessDestroy: (Process) -> Unit = { process -> job.cancelDownload = { process.destroy() } }
    val output = mutableListOf<String>()
    var file: String? = null
    var code = execYtDlp(listOf("--dump-json", job.url), useProxy = proxy != null, proxySOCKS5 = proxy,
        onProcessDestroy = onProcessDestroy) { output += it }
    if (code == 0) {
        // The JSON is the last output line starting with "{". If there is no such line, last
        // throws, and that failure is logged like a parse error, giving code -1 and state ERROR.
        val info = runCatching { mapper.readValue<VideoInfo>(output.last { it.startsWith("{") }) }
            .onFailure { log.error(it) { "Bad video info: ${job.url}" } }
            .getOrNull()
        if (info == null) code = -1 else {
            job.title = info.title
            job.uploader = info.uploader ?: ""
            (info.duration ?: info.formats?.firstNotNullOfOrNull { format ->
                format.fragments?.sumOf { it.duration ?: 0.0 }?.toLong()
            })?.let { job.duration = formatDuration(it) }
            job.format = info.format_id
            job.fps = info.fps
            job.thumbnail = info.thumbnail ?: info.thumbnails?.lastOrNull()?.url
            // A remote job with remoteDir "news" saves to channelsDir/news; every other job saves
            // to downloadDir.
            val dir = job.remoteDir?.takeIf { job.remote }?.let { File(appConfig.channelsDir, it) } ?: File(appConfig.downloadDir)
            code = execYtDlp(
                listOf("--newline", "--progress", "--paths", dir.path, "--print", "after_move:$FILE_MARK%(filepath)s", job.url),
                useProxy = proxy != null, proxySOCKS5 = proxy, onProcessDestroy = onProcessDestroy,
            ) { line ->
                progressLine.find(line)?.let {
                    // 42.5% becomes 0.425. A final line without an ETA keeps the last ETA shown.
                    job.progress = it.groupValues[1].toFloat() / 100
                    job.fileSizeTextInProgress = it.groupValues[2]
                    job.speed = it.groupValues[3].padStart(12)
                    job.eta = it.groups[4]?.value ?: job.eta
                }
                if (line.startsWith(FILE_MARK)) file = line.removePrefix(FILE_MARK)
            }
        }
    }
    // Cleared so that a later Delete or Reload does not reach a process that has already ended.
    job.cancelDownload = {}
    // A deleted job is dropped; a reloaded one is already NEW again and waits for its next turn.
    if (job.deleted || job.state != DownloadState.DOWNLOADING) return
    val done = file?.takeIf { code == 0 }
    if (done != null) {
        job.file = done
        job.fileSize = File(done).length()
        job.state = DownloadState.FINISHED
    } else {
        job.state = DownloadState.ERROR
    }
    saveJobs(jobs)
}

/**
 * 65 → "1:05", 3725 → "1:02:05".
 */
fun formatDuration(seconds: Long) =
    if (seconds >= 3600) "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    else "%d:%02d".format(seconds / 60, seconds % 60)
