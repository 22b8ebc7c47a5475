package org.dranevik.videocollector.downloader

import java.io.File
import kotlin.system.exitProcess
import org.zeroturnaround.exec.ProcessExecutor
import org.zeroturnaround.exec.listener.ProcessDestroyer
import org.zeroturnaround.exec.stream.LogOutputStream

/**
 * Split on commas without trimming, so "a, b" yields "a" and " b".
 */
private val extraArgs = System.getenv("VC_EXTRA_ARGS")?.split(",") ?: emptyList()

private val ytDlpLinux by lazy {
    val locations = listOf(
        "./yt-dlp_linux",
        File(::setAllWriteable.javaClass.protectionDomain.codeSource.location.toURI()).parentFile.parentFile.toString() + "/runtime/bin/yt-dlp_linux",
        ".local/yt-dlp_linux",
    ).map { File(it) }
    log.info { "Search yt-dlp_linux in locations: ${locations.map { it.normalize().absolutePath }}" }
    // The first existing location in list order wins; if none exists, the whole process exits with
    // status 1.
    locations
        .filter { it.exists() }
        .also {
            if (it.isEmpty()) {
                log.error { "yt-dlp_linux is not found" }
                exitProcess(1)
            }
        }
        .first().absolutePath
}

private val log by logger()

fun execYtDlp(
    args: List<String>,
    useProxy: Boolean = false,
    proxySOCKS5: String? = null,
    onProcessDestroy: (Process) -> Unit = {},
    process: (String) -> Unit = {},
): Int {
    return ProcessExecutor()
        .command(
            listOf(ytDlpLinux) + extraArgs + (if (useProxy) System.getenv("VC_PROXY_SOCKS5")
                ?: proxySOCKS5 else null)
                ?.let { listOf("--proxy", it) }
                .orEmpty() + args
        )
        .destroyOnExit()
        // The destroyer is registered with the started process, which hands it to onProcessDestroy
        .addDestroyer(object : ProcessDestroyer {
            override fun add(process: Process): Boolean {
                onProcessDestroy(process)
                return true
            }

            override fun remove(process: Process): Boolean {
                return true
            }

            override fun size(): Int {
                return 1
            }
        })
        .redirectOutput(object : LogOutputStream() {
            override fun processLine(line: String) {
                if (extraArgs.contains("--verbose")) println(line)
                // Error lines are logged with the arguments but are still passed to process.
                if ("ERROR:" in line) {
                    log.error { "$line; $args" }
                }
                process(line)
            }
        })
        .executeNoTimeout()
        .exitValue
}

fun setAllWriteable(path: String) {
    ProcessExecutor()
        .command("chmod", "-R", "a+rw", path)
        .destroyOnExit()
        .executeNoTimeout()
}
