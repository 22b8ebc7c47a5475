/*
 * Draws one card per job and a status bar of totals. Rows read the Job fields that the download
 * monitor updates. The Delete and Reload buttons cancel the running yt-dlp through cancelDownload
 * before changing the job. Sizes and speeds arrive as yt-dlp text; parseSize turns them into bytes
 * and humanSize shows them in localized units.
 */
package org.dranevik.videocollector.client.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.produceState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.io.File
import java.net.URI
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.dranevik.videocollector.client.BUILD_VERSION
import org.dranevik.videocollector.client.DownloadState
import org.dranevik.videocollector.client.Job
import org.dranevik.videocollector.client.formatDuration
import org.dranevik.videocollector.client.log
import org.dranevik.videocollector.client.generated.resources.Res
import org.dranevik.videocollector.client.generated.resources.jobs_byte_human
import org.dranevik.videocollector.client.generated.resources.jobs_bytes_human
import org.dranevik.videocollector.client.generated.resources.jobs_units_GiB
import org.dranevik.videocollector.client.generated.resources.jobs_units_GiB_s
import org.dranevik.videocollector.client.generated.resources.jobs_units_KiB
import org.dranevik.videocollector.client.generated.resources.jobs_units_KiB_s
import org.dranevik.videocollector.client.generated.resources.jobs_units_MiB
import org.dranevik.videocollector.client.generated.resources.jobs_units_MiB_s
import org.dranevik.videocollector.client.generated.resources.jobs_units_fps
import org.dranevik.videocollector.client.generated.resources.main_btn_browse
import org.dranevik.videocollector.client.generated.resources.main_btn_delete
import org.dranevik.videocollector.client.generated.resources.main_btn_play
import org.dranevik.videocollector.client.generated.resources.main_btn_reload
import org.dranevik.videocollector.client.generated.resources.main_status_downloading
import org.dranevik.videocollector.client.generated.resources.main_status_playing_time
import org.dranevik.videocollector.client.generated.resources.main_status_ver
import org.dranevik.videocollector.client.generated.resources.main_status_video_count
import org.dranevik.videocollector.client.generated.resources.main_status_video_total
import org.dranevik.videocollector.client.saveJobs
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.skia.Image as SkiaImage

/**
 * Единицы размера и, вторыми, скорости: байты, КиБ, МиБ, ГиБ.
 */
private val units = listOf(
    Res.string.jobs_byte_human to Res.string.jobs_bytes_human,
    Res.string.jobs_units_KiB to Res.string.jobs_units_KiB_s,
    Res.string.jobs_units_MiB to Res.string.jobs_units_MiB_s,
    Res.string.jobs_units_GiB to Res.string.jobs_units_GiB_s,
)

// A size as yt-dlp prints it: "16.81KiB", "2.86MiB/s"; "Unknown B/s" has no number.
private val ytDlpSize = Regex("""([\d.]+)([KMG]?)i?B""")

/**
 * The rows, one per job, scrolled by scrollState, and the status line below them.
 */
@Composable
fun ContentView(jobs: SnapshotStateList<Job>, scrollState: ScrollState, open: (File) -> Unit, browse: (URI) -> Unit) =
    Column(Modifier.fillMaxSize()) {
        Column(
            Modifier.weight(1f).fillMaxWidth().verticalScroll(scrollState).padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // key(job) ties each row's remembered state, such as its loaded thumbnail, to the job
            // object. Without it, removing an earlier job would shift a thumbnail onto the next
            // row.
            jobs.forEach { job -> key(job) { JobRow(jobs, job, open, browse) } }
        }
        Row(
            Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).padding(12.dp, 6.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            Text(stringResource(Res.string.main_status_video_count, jobs.size))
            // Jobs without a fileSize count as 0 bytes.
            Text(stringResource(Res.string.main_status_video_total, humanSize(jobs.sumOf { it.fileSize ?: 0 }.toDouble())))
            // Durations are parsed back to seconds, summed and formatted again. For example,
            // "1:05" plus "2:00" gives 185, shown as "3:05".
            Text(stringResource(Res.string.main_status_playing_time, formatDuration(jobs.sumOf { durationSeconds(it.duration) })))
            Text(stringResource(Res.string.main_status_downloading, jobs.count { it.state == DownloadState.DOWNLOADING }))
            Spacer(Modifier.weight(1f))
            Text(stringResource(Res.string.main_status_ver, BUILD_VERSION))
        }
    }

@Composable
private fun JobRow(jobs: SnapshotStateList<Job>, job: Job, open: (File) -> Unit, browse: (URI) -> Unit) =
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Thumbnail(job.thumbnail)
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(job.title, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // Empty parts are dropped so no stray separators appear, e.g. "uploader · 1:05 ·
                // FINISHED" when format, fps and size are unknown.
                Text(
                    listOf(
                        job.uploader,
                        job.duration,
                        job.fileSize?.let { humanSize(it.toDouble()) }.orEmpty(),
                        job.format.orEmpty(),
                        job.fps?.let { "$it ${stringResource(Res.string.jobs_units_fps)}" }.orEmpty(),
                        job.state.name,
                    ).filter { it.isNotEmpty() }.joinToString(" · "),
                    color = if (job.state == DownloadState.ERROR) MaterialTheme.colorScheme.error else Color.Unspecified,
                )
                if (job.state == DownloadState.DOWNLOADING) {
                    LinearProgressIndicator({ job.progress }, Modifier.fillMaxWidth().padding(vertical = 4.dp))
                    // For example, "2.86MiB" parses to about 2998927 bytes. At progress 0.5 the
                    // line then shows "1.4 MiB / 2.9 MiB".
                    val total = parseSize(job.fileSizeTextInProgress)
                    Text(
                        listOf(
                            parseSize(job.speed)?.let { humanSize(it, perSecond = true) } ?: job.speed.trim(),
                            job.eta,
                            total?.let { humanSize(it * job.progress) + " / " + humanSize(it) }.orEmpty(),
                        ).filter { it.isNotEmpty() }.joinToString(" · "),
                    )
                }
            }
            // Play appears only once a finished download has stored its file path.
            job.file?.let { file ->
                TextButton({ handOn { open(File(file)) } }) { Text(stringResource(Res.string.main_btn_play)) }
            }
            TextButton({ handOn { browse(URI(job.url)) } }) { Text(stringResource(Res.string.main_btn_browse)) }
            // The download monitor checks deleted after yt-dlp exits. So setting deleted makes it
            // drop the job instead of saving a FINISHED or ERROR state for a row that is gone.
            TextButton({
                job.cancelDownload()
                job.deleted = true
                jobs.remove(job)
                saveJobs(jobs)
            }) { Text(stringResource(Res.string.main_btn_delete)) }
            // The monitor sees a state other than DOWNLOADING after the process exits and leaves
            // the job alone. The job then waits as NEW for its next turn.
            TextButton({
                job.cancelDownload()
                job.state = DownloadState.NEW
                saveJobs(jobs)
            }) { Text(stringResource(Res.string.main_btn_reload)) }
        }
    }

// Без программы для файла или ссылки Desktop бросает исключение: оно пишется в лог, окно остаётся.
private fun handOn(action: () -> Unit) = runCatching(action).onFailure { log.error(it) { "Can't hand on: ${it.message}" } }

@Composable
private fun Thumbnail(url: String?) {
    // The image reloads whenever url changes, and fetching runs on the IO dispatcher. Any failure,
    // whether a malformed URI, a network error or undecodable bytes, leaves null and an empty box.
    val image by produceState<ImageBitmap?>(null, url) {
        value = url?.let {
            withContext(Dispatchers.IO) {
                runCatching { SkiaImage.makeFromEncoded(URI(it).toURL().readBytes()).toComposeImageBitmap() }.getOrNull()
            }
        }
    }
    // The fixed 96 by 54 box keeps rows the same height whether or not an image has loaded. Crop
    // fills it without distortion.
    Box(Modifier.size(96.dp, 54.dp)) {
        image?.let { Image(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
    }
}

/**
 * bytes in the largest unit that keeps the number at 1 or more; perSecond takes the speed units.
 */
@Composable
private fun humanSize(bytes: Double, perSecond: Boolean = false): String {
    var value = bytes
    var unit = 0
    // Divides by 1024 until the value drops below 1024, stopping at the GiB unit. For example,
    // 2998927 goes to 2928.6 KiB and then to 2.86, shown as "2.9 MiB".
    while (value >= 1024 && unit < units.lastIndex) {
        value /= 1024
        unit++
    }
    val name = stringResource(if (perSecond) units[unit].second else units[unit].first)
    // Plain bytes show as a whole number; larger units keep one decimal.
    return if (unit == 0) "${value.toLong()} $name" else "%.1f %s".format(value, name)
}

/**
 * The unit letter picks the power of 1024: none gives 1 and K gives 1024. So "16.81KiB" becomes
 * 17213.44 bytes.
 */
internal fun parseSize(text: String) = ytDlpSize.find(text)?.let {
    it.groupValues[1].toDouble() * 1024.0.pow(listOf("", "K", "M", "G").indexOf(it.groupValues[2]))
}

// "1:02:05" → 3725; empty text counts as 0.
internal fun durationSeconds(text: String) = text.split(":").mapNotNull { it.toLongOrNull() }.fold(0L) { sum, part -> sum * 60 + part }
