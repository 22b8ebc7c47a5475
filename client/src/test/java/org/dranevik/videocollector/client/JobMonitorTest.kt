/*
 * Runs the job monitor against a local HTTP server with real downloads. The jobs are a missing
 * file, one local job and one remote job with a channel directory. The test polls until no job is
 * NEW or DOWNLOADING, then cancels its own scope and stops the server. It then checks the end
 * states, where the files landed, their sizes and the saved list.
 */
package org.dranevik.videocollector.client

import androidx.compose.runtime.mutableStateListOf
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class JobMonitorTest {

    @Test
    fun `new jobs are downloaded by yt-dlp in turn and a failing one ends in the error state`() = runBlocking {
        val home = createTempDirectory("home").toFile()
        System.setProperty("user.home", home.path)
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") {
                if (it.requestURI.path == "/v.mp4") {
                    it.responseHeaders.add("Content-Type", "video/mp4")
                    // A fixed length of 4096 bytes lets the assertions check fileSize exactly.
                    it.sendResponseHeaders(200, 4096)
                    it.responseBody.use { body -> body.write(ByteArray(4096) { i -> i.toByte() }) }
                } else {
                    // -1 sends the 404 with no body, so this job should end in ERROR.
                    it.sendResponseHeaders(404, -1)
                }
                it.close()
            }
            start()
        }
        val base = "http://localhost:${server.address.port}"
        // The download and channel directories are placed inside the temporary home.
        appConfig = AppConfig("ru", File(home, "dl").path, File(home, "ch").path, listOf(base), "", 0)
        val jobs = mutableStateListOf(
            Job(remote = false, url = "$base/missing.mp4", title = "missing", uploader = "", duration = ""),
            Job(remote = false, url = "$base/v.mp4", title = "local", uploader = "", duration = ""),
            Job(remote = true, url = "$base/v.mp4", remoteDir = "chan", title = "remote", uploader = "", duration = ""),
        )
        // The monitor runs in this scope, so cancelling it in finally stops it even after a
        // timeout.
        val scope = CoroutineScope(Dispatchers.Default)
        try {
            runJobMonitor(scope, jobs)
            withTimeout(120_000) {
                while (jobs.any { it.state == DownloadState.NEW || it.state == DownloadState.DOWNLOADING }) delay(200)
            }
        } finally {
            scope.cancel()
            server.stop(0)
        }
        // Destructuring follows list order, so the jobs keep their positions.
        val (missing, local, remote) = jobs
        assertEquals(DownloadState.ERROR, missing.state)
        assertEquals(listOf(DownloadState.FINISHED, DownloadState.FINISHED), listOf(local.state, remote.state))
        assertEquals(File(home, "dl"), File(local.file!!).parentFile)
        // A remote job's file is expected under the channel directory, in a folder named by its
        // remoteDir.
        assertEquals(File(home, "ch/chan"), File(remote.file!!).parentFile)
        assertEquals(listOf(4096L, 4096L), listOf(local.fileSize, remote.fileSize))
        // Title and format are expected to come from the downloaded file v.mp4, and progress is
        // expected to reach 1.
        assertEquals(listOf("v", "mp4", 1F), listOf(local.title, local.format, local.progress))
        assertEquals(listOf(DownloadState.ERROR, DownloadState.FINISHED, DownloadState.FINISHED), loadJobs().map { it.state })
    }
}
