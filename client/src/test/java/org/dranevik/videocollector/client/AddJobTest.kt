/*
 * Tests both ways a job enters the list. One is the URL listener started by startRest, driven
 * through real HTTP requests. The other is the title bar's paste-link button, driven through the
 * clipboard. Each test gets a throwaway user.home so saved jobs don't leak between runs. config
 * resets the shared appConfig and needScroll before each test.
 */
package org.dranevik.videocollector.client

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.awt.ComposeWindow
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.text.AnnotatedString
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URI
import java.net.URLEncoder
import javax.swing.SwingUtilities
import kotlin.io.path.createTempDirectory
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import org.dranevik.videocollector.client.ui.component.TitleBarView
import org.jetbrains.jewel.window.DecoratedWindowScope

class AddJobTest {

    @BeforeTest
    fun config() {
        System.setProperty("user.home", createTempDirectory("home").toString())
        // ServerSocket(0) borrows a free port and closes it at once, so the listener can bind it.
        // The list holds the localhost prefix that the test's localhost link is expected to be
        // accepted with.
        appConfig = AppConfig("ru", "", "", listOf("http://localhost:"), "", ServerSocket(0).use { it.localPort })
        needScroll.value = false
    }

    @Test
    fun `the listener adds a remote job for an accepted url and refuses an empty or unknown one`() {
        val jobs = mutableStateListOf<Job>()
        fun get(query: String) =
            (URI("http://localhost:${appConfig.urlListenerPort}/?$query").toURL().openConnection() as HttpURLConnection).responseCode
        fun url(url: String) = "url=" + URLEncoder.encode(url, Charsets.UTF_8)
        startRest(jobs)
        try {
            // The dir parameter should become the job's remoteDir, which is later checked as
            // "chan".
            assertEquals(200, get(url("https://rutube.ru/video/1/") + "&dir=chan"))
            assertEquals(200, get(url("http://localhost:1/v.mp4")))
            assertEquals(400, get("url="))
            assertEquals(400, get(url("https://example.com/v.mp4")))
        } finally {
            stopRest()
        }
        // Binding the port again throws if stopRest left the listener open.
        ServerSocket(appConfig.urlListenerPort).close()
        assertEquals(listOf("https://rutube.ru/video/1/", "http://localhost:1/v.mp4"), jobs.map { it.url })
        assertEquals(listOf(true to "chan", true to null), jobs.map { it.remote to it.remoteDir })
        // An added job is expected to ask the list to scroll to it.
        assertTrue(needScroll.value)
        assertEquals(2, loadJobs().size)
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun `the paste-link button adds a local job for an accepted url on the clipboard and none for other text`() = runComposeUiTest {
        val jobs = mutableStateListOf<Job>()
        lateinit var composeWindow: ComposeWindow
        // ComposeWindow is a Swing component, so it is built on the event dispatch thread.
        SwingUtilities.invokeAndWait { composeWindow = ComposeWindow() }
        val scope = object : DecoratedWindowScope {
            override val window = composeWindow
        }
        lateinit var clipboard: ClipboardManager
        setContent {
            // The clipboard is captured from the composition so the test can set its text from
            // outside.
            clipboard = LocalClipboardManager.current
            TitleBarView(scope, jobs)
        }
        clipboard.setText(AnnotatedString("not a link"))
        // Clicks the button by the Russian text of main_btn_paste_link.
        onNodeWithText("Вставить ссылку").performClick()
        assertEquals(0, jobs.size)
        clipboard.setText(AnnotatedString("https://vkvideo.ru/video-1_2"))
        onNodeWithText("Вставить ссылку").performClick()
        assertEquals(listOf(false to "https://vkvideo.ru/video-1_2"), jobs.map { it.remote to it.url })
    }
}
