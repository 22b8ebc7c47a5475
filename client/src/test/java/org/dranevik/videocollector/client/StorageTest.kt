/*
 * Checks the client's storage in a fresh user.home per test. The config file is created with
 * defaults and read back. The jobs file round-trips the saved fields while leaving out the
 * in-progress and UI-only members.
 */
package org.dranevik.videocollector.client

import androidx.compose.runtime.mutableStateListOf
import java.io.File
import java.util.Locale
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class StorageTest {

    private fun newHome() = createTempDirectory("home").toFile().also { System.setProperty("user.home", it.path) }

    @Test
    fun `settings are written with defaults when absent and read when present`() {
        val file = File(newHome(), "video-collector-client/config.json")
        loadOrInitConfig()
        assertTrue(file.exists())
        assertEquals("ru", appConfig.locale)
        // Loading the config is expected to set the JVM default locale to the configured language.
        assertEquals("ru", Locale.getDefault().language)
        assertTrue(appConfig.urlListenerPort > 0)
        // Writing the file directly with changed values shows that the second load reads the file
        // instead of keeping defaults.
        mapper.writeValue(file, appConfig.copy(downloadDir = "/tmp/other", urlListenerPort = 41234))
        loadOrInitConfig()
        assertEquals("/tmp/other" to 41234, appConfig.downloadDir to appConfig.urlListenerPort)
    }

    @Test
    fun `jobs survive a save and load with their state and without the ignored members`() {
        val home = newHome()
        // With no jobs file yet, the result is an empty list.
        assertEquals(emptyList(), loadJobs())
        val job = Job(true, "https://rutube.ru/video/1/", "chan", "Title", "Uploader", "1:05", "/v/a.mp4", 5L, "mp4", 25,
            DownloadState.FINISHED, "https://rutube.ru/t.jpg").apply {
            progress = 0.5F
            speed = "1.00MiB/s"
            fileSizeTextInProgress = "2.00MiB"
            deleted = true
        }
        saveJobs(mutableStateListOf(job))
        val text = File(home, "video-collector-client/jobs.json").readText()
        // Each name is searched in quotes, as a JSON key, so a value that merely contains the word
        // does not count.
        listOf("progress", "speed", "eta", "fileSizeTextInProgress", "cancelDownload", "deleted").forEach {
            assertFalse("\"$it\"" in text, it)
        }
        val loaded = loadJobs().single()
        assertEquals(
            listOf(true, job.url, "chan", "Title", "Uploader", "1:05", "/v/a.mp4", 5L, "mp4", 25, DownloadState.FINISHED, job.thumbnail),
            with(loaded) { listOf(remote, url, remoteDir, title, uploader, duration, file, fileSize, format, fps, state, thumbnail) },
        )
    }
}
