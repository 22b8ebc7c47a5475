package org.dranevik.videocollector.client

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fasterxml.jackson.module.kotlin.readValue
import java.io.File
import org.dranevik.videocollector.downloader.detectChannelHosting

private fun jobsFile() = File(appDir(), "jobs.json")

fun loadJobs(): List<Job> = jobsFile().takeIf { it.exists() }?.let { mapper.readValue<List<Job>>(it) } ?: emptyList()

/**
 * Writes the list as it stands; called whenever a job is added, removed or changes state.
 */
@Synchronized
fun saveJobs(jobs: SnapshotStateList<Job>) {
    jobsFile().parentFile.mkdirs()
    mapper.writeValue(jobsFile(), jobs.toList())
}

/**
 * A URL is accepted when its channel hosting is known or it starts with one of
 * appConfig.additionalValidUrls.
 */
fun isAcceptedUrl(url: String) =
    url.isNotEmpty() && (detectChannelHosting(url) != null || appConfig.additionalValidUrls.any { url.startsWith(it) })

/**
 * Adds the job at the end of the list from any thread, asks the list to scroll to it and writes
 * the list back.
 */
fun addJob(jobs: SnapshotStateList<Job>, job: Job) {
    Snapshot.withMutableSnapshot { jobs.add(job) }
    needScroll.value = true
    saveJobs(jobs)
}
