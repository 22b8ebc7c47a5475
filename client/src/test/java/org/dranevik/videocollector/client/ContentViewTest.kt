/*
 * Renders ContentView alone with hand-built jobs and checks its buttons and status line through
 * their Russian labels. Each job's cancelDownload is replaced by a flag, so cancelling can be seen
 * without a real download. The third and fourth ContentView arguments receive the file to play and
 * the URI to browse, as the play test shows. A fresh user.home per test keeps the written job
 * lists apart.
 */
package org.dranevik.videocollector.client

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import java.io.File
import java.net.URI
import kotlin.io.path.createTempDirectory
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.dranevik.videocollector.client.ui.component.ContentView

@OptIn(ExperimentalTestApi::class)
class ContentViewTest {

    @BeforeTest
    fun home() {
        System.setProperty("user.home", createTempDirectory("home").toString())
    }

    /**
     * Defaults to a finished local job whose title is its URL.
     */
    private fun job(url: String, state: DownloadState = DownloadState.FINISHED, file: String? = null, fileSize: Long? = null, duration: String = "") =
        Job(remote = false, url = url, title = url, uploader = "", duration = duration, file = file, fileSize = fileSize, state = state)

    @Test
    fun `delete cancels the job, removes it and writes the list`() = runComposeUiTest {
        var cancelled = false
        val first = job("https://rutube.ru/1", DownloadState.DOWNLOADING).apply { cancelDownload = { cancelled = true } }
        val jobs = mutableStateListOf(first, job("https://rutube.ru/2"))
        setContent { ContentView(jobs, ScrollState(0), {}, {}) }
        // Both jobs show a delete button, and index 0 picks the downloading one.
        onAllNodesWithText("Удалить")[0].performClick()
        assertTrue(cancelled && first.deleted)
        assertEquals(listOf("https://rutube.ru/2"), jobs.map { it.url })
        // Reading the file back shows that the shortened list was also saved.
        assertEquals(listOf("https://rutube.ru/2"), loadJobs().map { it.url })
    }

    @Test
    fun `reload cancels the job and sets it back to NEW`() = runComposeUiTest {
        var cancelled = false
        val failed = job("https://rutube.ru/1", DownloadState.ERROR).apply { cancelDownload = { cancelled = true } }
        setContent { ContentView(mutableStateListOf(failed), ScrollState(0), {}, {}) }
        onNodeWithText("Перезапустить загрузку").performClick()
        assertTrue(cancelled)
        assertEquals(DownloadState.NEW, failed.state)
    }

    @Test
    fun `play opens the job's file and browse its url`() = runComposeUiTest {
        val opened = mutableListOf<File>()
        val browsed = mutableListOf<URI>()
        val jobs = mutableStateListOf(job("https://rutube.ru/1", file = "/v/a.mp4"), job("https://rutube.ru/2"))
        setContent { ContentView(jobs, ScrollState(0), { opened += it }, { browsed += it }) }
        // onNodeWithText needs exactly one match, so only the job with a file may show the play
        // label.
        onNodeWithText("Смотреть").performClick()
        // Index 1 is the second job's browse button, whose URL should reach the browse callback.
        onAllNodesWithText("Открыть ссылку")[1].performClick()
        assertEquals(listOf(File("/v/a.mp4")), opened)
        assertEquals(listOf(URI("https://rutube.ru/2")), browsed)
    }

    @Test
    fun `the status line counts and sums the jobs and a running one shows its progress`() = runComposeUiTest {
        // Totals: sizes of 1024 KiB plus 512 KiB give 1.5 MiB. Durations of 59:30 plus 1:00:45
        // give 3570 + 3645 = 7215 s, shown as 2:00:15. Only this job counts as downloading.
        val running = job("https://rutube.ru/2", DownloadState.DOWNLOADING, fileSize = 512L * 1024, duration = "1:00:45").apply {
            progress = 0.5F
            // The leading spaces in the speed text should not show up in the progress line.
            speed = "   1.50MiB/s"
            eta = "00:05"
            fileSizeTextInProgress = "2.00MiB"
        }
        val jobs = mutableStateListOf(job("https://rutube.ru/1", fileSize = 1024L * 1024, duration = "59:30"), running)
        setContent { ContentView(jobs, ScrollState(0), {}, {}) }
        onNodeWithText("2 шт.").assertExists()
        // format uses the JVM default locale, so the expected decimal separator follows it.
        onNodeWithText("Вес: ${"%.1f".format(1.5)} МиБ").assertExists()
        onNodeWithText("Время: 2:00:15").assertExists()
        onNodeWithText("Загрузок: 1").assertExists()
        onNodeWithText("в. $BUILD_VERSION").assertExists()
        // The downloaded part, 1.0 MiB, equals progress 0.5 times the 2.00 MiB in-progress size.
        onNodeWithText("${"%.1f".format(1.5)} МиБ/с · 00:05 · ${"%.1f".format(1.0)} МиБ / ${"%.1f".format(2.0)} МиБ").assertExists()
    }

    @Test
    fun `scrolling down reaches the end of the list`() = runComposeUiTest {
        val scrollState = ScrollState(0)
        val jobs = mutableStateListOf(*(1..30).map { job("https://rutube.ru/$it") }.toTypedArray())
        // A box 400 dp high keeps thirty rows from fitting, so there is room to scroll.
        setContent { Box(Modifier.size(800.dp, 400.dp)) { ContentView(jobs, scrollState, {}, {}) } }
        waitForIdle()
        runBlocking { scrollState.scrollDown() }
        waitForIdle()
        // A zero maxValue would mean there is nothing to scroll, and the next check would pass
        // trivially.
        assertTrue(scrollState.maxValue > 0)
        assertEquals(scrollState.maxValue, scrollState.value)
    }
}
