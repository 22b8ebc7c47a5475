/*
 * Checks hosting detection from URLs and folder names, and runs the real yt-dlp binary through
 * execYtDlp. These tests therefore need that binary in one of its search locations and a local
 * HTTP server for downloads. The last test needs a POSIX file system, since it uses chmod and
 * POSIX permissions.
 */
package org.dranevik.videocollector.downloader

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.attribute.PosixFilePermission
import java.nio.file.attribute.PosixFilePermissions
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class DownloaderTest {

    @Test
    fun `hosting is detected from a channel url and from a folder name`() {
        assertEquals(ChannelHosting.RUTUBE, detectChannelHosting("https://rutube.ru/channel/1/"))
        assertEquals(ChannelHosting.ZENYANDEX, detectChannelHosting("https://dzen.ru/id/1"))
        assertEquals(ChannelHosting.VK, detectChannelHosting("https://vkvideo.ru/@club1"))
        // The http scheme misses the https prefix, so no hosting is found.
        assertNull(detectChannelHosting("http://rutube.ru/channel/1/"))
        assertNull(detectChannelHosting("https://example.com/rutube"))
        assertEquals(ChannelHosting.RUTUBE, detectChannelHosting(File("/data/rutube")))
        assertEquals(ChannelHosting.ZENYANDEX, detectChannelHosting(File("zenyandex")))
        assertEquals(ChannelHosting.VK, detectChannelHosting(File("/data/vk")))
        // Folder names are matched case-sensitively.
        assertNull(detectChannelHosting(File("/data/Rutube")))
    }

    @Test
    fun `yt-dlp runs with the caller's args, hands each line on and returns its exit code`() {
        val lines = mutableListOf<String>()
        // The trailing lambda is the process callback, which collects every output line.
        assertEquals(0, execYtDlp(listOf("--version")) { lines += it })
        // --version prints one line starting with four, two and two digits separated by dots.
        assertTrue(lines.single().matches(Regex("""\d{4}\.\d{2}\.\d{2}.*""")), "$lines")
        assertNotEquals(0, execYtDlp(listOf("--no-such-option")))
    }

    @Test
    fun `the kill hook gets the running process and the proxy is passed only when asked for`() {
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/v.mp4") {
                it.responseHeaders.add("Content-Type", "video/mp4")
                it.sendResponseHeaders(200, 4096)
                it.responseBody.use { body -> body.write(ByteArray(4096)) }
            }
            start()
        }
        try {
            val url = "http://localhost:${server.address.port}/v.mp4"
            assertEquals(0, execYtDlp(listOf("--simulate", url), useProxy = false, proxySOCKS5 = "socks5://localhost:1"))
            // Nothing listens on port 1, so routing through the proxy makes yt-dlp fail. This
            // assumes VC_PROXY_SOCKS5 is unset, since it would override the argument.
            assertNotEquals(0, execYtDlp(listOf("--simulate", url), useProxy = true, proxySOCKS5 = "socks5://localhost:1"))
            var killed: Process? = null
            // The process is killed as soon as it starts, so the exit code is nonzero and the hook
            // has seen the process.
            val code = execYtDlp(listOf("--simulate", url), onProcessDestroy = { killed = it; it.destroyForcibly() })
            assertNotEquals(0, code)
            assertTrue(killed != null)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun `setAllWriteable opens every file below the path to everyone`() {
        val dir = Files.createTempDirectory("vc")
        // Created readable and writable by the owner only, so the group and others permissions
        // checked below can come only from setAllWriteable.
        val file = Files.createFile(dir.resolve("f"), PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------")))
        setAllWriteable(dir.toString())
        assertTrue(Files.getPosixFilePermissions(file).containsAll(
            listOf(PosixFilePermission.GROUP_WRITE, PosixFilePermission.OTHERS_READ, PosixFilePermission.OTHERS_WRITE)))
    }
}
