/*
 * A small JDK HttpServer lets other programs queue downloads. A valid request becomes a remote Job
 * passed to addJob, which saves the list and asks the UI to scroll. server holds the instance so
 * stopRest can shut it down.
 */
package org.dranevik.videocollector.client

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

private var server: HttpServer? = null

/**
 * Listens on appConfig.urlListenerPort: `/?url=<url>[&dir=<dir>]` adds a remote job and answers
 * 200 when the URL is accepted, else 400.
 */
fun startRest(jobs: SnapshotStateList<Job>) {
    server = HttpServer.create(InetSocketAddress(appConfig.urlListenerPort), 0).apply {
        createContext("/") { exchange ->
            val params = exchange.requestURI.rawQuery.orEmpty().split("&")
                .map { it.split("=", limit = 2) }
                .associate { URLDecoder.decode(it[0], Charsets.UTF_8) to URLDecoder.decode(it.getOrElse(1) { "" }, Charsets.UTF_8) }
            val url = params["url"].orEmpty()
            // The "/" context also receives deeper paths such as /x, and this check refuses them.
            val accepted = exchange.requestURI.path == "/" && isAcceptedUrl(url)
            if (accepted) {
                addJob(jobs, Job(remote = true, url = url, remoteDir = params["dir"]?.takeIf { it.isNotEmpty() }, title = url, uploader = "", duration = ""))
            }
            log.info { "REST ${exchange.requestURI}: ${if (accepted) "added" else "refused"}" }
            // Length -1 sends the status with no body.
            exchange.sendResponseHeaders(if (accepted) 200 else 400, -1)
            exchange.close()
        }
        start()
    }
}

fun stopRest() {
    server?.stop(0)
    server = null
}
