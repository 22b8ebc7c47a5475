/*
 * Runs the whole desktop application and checks its window: the title and icon, the remembered
 * placement, a deferred scroll after a wheel scroll and centring without a saved position. It also
 * checks that every string resource loads. runApplication is the shared path. It seeds saved jobs
 * in a fresh home, waits for the window to show, runs the check and then closes the window as a
 * user would. Each check must therefore finish before the closing event is sent.
 */
package org.dranevik.videocollector.client

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.awt.ComposeWindow
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.WindowState
import androidx.compose.ui.window.awaitApplication
import java.awt.Robot
import java.awt.Window
import java.awt.event.WindowEvent
import java.net.ServerSocket
import javax.swing.SwingUtilities
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.dranevik.videocollector.client.generated.resources.Res
import org.dranevik.videocollector.client.generated.resources.allStringResources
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
import org.dranevik.videocollector.client.generated.resources.main_btn_paste_link
import org.dranevik.videocollector.client.generated.resources.main_btn_play
import org.dranevik.videocollector.client.generated.resources.main_btn_reload
import org.dranevik.videocollector.client.generated.resources.main_status_downloading
import org.dranevik.videocollector.client.generated.resources.main_status_playing_time
import org.dranevik.videocollector.client.generated.resources.main_status_ver
import org.dranevik.videocollector.client.generated.resources.main_status_video_count
import org.dranevik.videocollector.client.generated.resources.main_status_video_total
import org.dranevik.videocollector.client.generated.resources.main_title
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getString

class ApplicationTest {

    /**
     * Starts the program's own window content, hands the shown window to check, then closes it
     * as the window manager would and waits for the application to end.
     */
    private fun runApplication(jobs: List<Job> = emptyList(), check: (ComposeWindow) -> Unit) = runBlocking {
        // A fresh home per run keeps jobs saved by earlier tests out of the App.
        System.setProperty("user.home", createTempDirectory("home").toString())
        // Saved before App starts, so the App finds them already on disk.
        saveJobs(mutableStateListOf(*jobs.toTypedArray()))
        // awaitApplication returns only after the application ends, so it runs in its own
        // coroutine while this one looks for the window.
        val app = launch { awaitApplication { App() } }
        val window = withTimeout(30_000) {
            var shown: ComposeWindow? = null
            while (shown == null) {
                delay(100)
                // Only a showing window counts, so polling goes on every 100 ms until one is
                // visible or 30 s pass.
                shown = Window.getWindows().filterIsInstance<ComposeWindow>().firstOrNull { it.isShowing }
            }
            shown
        }
        // Gives the first frames time to compose before the check reads the window.
        delay(500)
        check(window)
        // WINDOW_CLOSING takes the same path as the close button. It is dispatched on the event
        // thread because Swing windows belong to that thread.
        SwingUtilities.invokeAndWait { window.dispatchEvent(WindowEvent(window, WindowEvent.WINDOW_CLOSING)) }
        // A program that doesn't end within 10 s fails the test with a timeout.
        withTimeout(10_000) { app.join() }
    }

    @Test
    fun `the window opens with its title and logo and closing it ends the program and its listener`() {
        runApplication { window ->
            assertEquals(runBlocking { getString(Res.string.main_title) }, window.title)
            assertNotNull(window.iconImage)
        }
        // Binding the listener's port succeeds only if closing the window also stopped the
        // listener.
        ServerSocket(appConfig.urlListenerPort).close()
    }

    @Test
    fun `a saved window placement comes back and closing saves the new one`() {
        Prefs.maximized = false
        Prefs.x = 120.0
        Prefs.y = 80.0
        Prefs.width = 700.0
        Prefs.height = 500.0
        runApplication { window ->
            assertEquals(java.awt.Rectangle(120, 80, 700, 500), window.bounds)
            SwingUtilities.invokeAndWait { window.setBounds(150, 90, 640, 480) }
            // Leaves time for the move to reach the window state before the window is closed.
            Thread.sleep(500)
        }
        // Closing is expected to store the bounds set above.
        assertEquals(listOf(150.0, 90.0, 640.0, 480.0), listOf(Prefs.x, Prefs.y, Prefs.width, Prefs.height))
    }

    @Test
    fun `a scroll to a new job asked for during a wheel scroll runs once the wheel stops`() {
        // Thirty finished jobs are meant to make the list longer than the window, so that it can
        // scroll.
        val jobs = List(30) { Job(remote = false, url = "u$it", title = "u$it", uploader = "", duration = "", state = DownloadState.FINISHED) }
        runApplication(jobs) { window ->
            needScroll.value = true
            Robot().apply {
                mouseMove(window.x + window.width / 2, window.y + window.height / 2)
                // A negative amount turns the wheel up, which starts a user scroll while the
                // scroll request is still pending.
                mouseWheel(-5)
            }
            Thread.sleep(2000)
            // After the 2 s wait, the pending request should have run and cleared needScroll.
            assertFalse(needScroll.value)
        }
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun `without a saved position the window is centred`() = runComposeUiTest {
        // NaN in x is what the test uses as an absent saved position.
        Prefs.x = Double.NaN
        var state: WindowState? = null
        // loadPrefs is composable, so it is called from setContent and its WindowState is
        // captured.
        setContent { state = loadPrefs() }
        waitForIdle()
        assertIs<WindowPosition.Aligned>(state!!.position)
    }

    @OptIn(ExperimentalResourceApi::class)
    @Test
    fun `every string resource loads`() = runBlocking {
        val strings = with(Res.string) {
            listOf(
                jobs_byte_human,
                jobs_bytes_human,
                jobs_units_GiB,
                jobs_units_GiB_s,
                jobs_units_KiB,
                jobs_units_KiB_s,
                jobs_units_MiB,
                jobs_units_MiB_s,
                jobs_units_fps,
                main_btn_browse,
                main_btn_delete,
                main_btn_paste_link,
                main_btn_play,
                main_btn_reload,
                main_status_downloading,
                main_status_playing_time,
                main_status_ver,
                main_status_video_count,
                main_status_video_total,
                main_title,
            )
        }
        // Comparing with every generated resource makes the test fail when a string is added or
        // removed without this list being updated.
        assertEquals(Res.allStringResources.values.toSet(), strings.toSet())
        // The key names the blank resource in the failure message.
        strings.forEach { assertTrue(getString(it).isNotBlank(), it.key) }
    }
}
