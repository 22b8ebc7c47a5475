package org.dranevik.videocollector.downloader

import io.github.oshai.kotlinlogging.KLogger
import java.io.File
import kotlin.system.exitProcess
import org.zeroturnaround.exec.ProcessExecutor
import org.zeroturnaround.exec.listener.ProcessDestroyer
import org.zeroturnaround.exec.stream.LogOutputStream

/**
 * To add extra args before each usage pass param
 * ```
 * VC_EXTRA_ARGS=--cookies,/usr/share/video-collector-client/cookies.txt
 * ```
 * Split on commas without trimming, so "a, b" yields "a" and " b".
 */
private val extraArgs = System.getenv("VC_EXTRA_ARGS")?.split(",") ?: emptyList()

private val log by logger()

/** Return yt-dlp_linux path from prioritized dirs. */
private val ytDlpLinux by lazy {
    // Checked in list order and the first existing file wins; the last entry is relative to the
    // working directory.
    val possibleDirs =
        listOf(
            "./yt-dlp_linux",
            "/usr/share/video-collector-client/bin/yt-dlp_linux",
            File(::setAllWriteable.javaClass.protectionDomain.codeSource.location.toURI()).parentFile.parentFile.toString() + "/runtime/bin/yt-dlp_linux",
            ".local/yt-dlp_linux",
        ).map { File(it).normalize() }

    log.debug { "Search yt-dlp_linux in locations: ${possibleDirs.map { it.absolutePath }}" }

    possibleDirs
        .filter { it.exists() }
        .firstOrNull()
        ?.absolutePath
        ?: run {
            log.error { "yt-dlp_linux is not found" }
            // A missing binary ends the whole JVM on first use.
            exitProcess(1)
        }
}

/**
 * The command is the binary, extra args, the optional proxy, then args. The call blocks with no
 * timeout and returns the exit code.
 */
fun execYtDlp(
    args: List<String>,
    useExtraArgs: Boolean = true,
    useProxy: Boolean = false,
    proxySOCKS5: String? = null,
    onProcessDestroy: (Process) -> Unit = {},
    process: (String) -> Unit = {},
): Int {
    val executor = ProcessExecutor()
    .command(listOf(ytDlpLinux) + (if (useExtraArgs) extraArgs else emptyList()) + (if (useProxy) {
        // SOCKS5 proxy by name or ip address; the environment variable takes precedence
        // VC_PROXY_SOCKS5 overrides the proxySOCKS5 argument. With neither set, no
        // --proxy is passed.
        (System.getenv("VC_PROXY_SOCKS5") ?: proxySOCKS5)?.let { listOf("--proxy", it) } ?: emptyList()
    } else {
        emptyList()
    }) + args)
    // Quoting changes only the logged text; the executed argument list stays unquoted.
    log.info { "Command: ${executor.command.joinToString(" ")
      .replace("--download-archive ", "--download-archive \"")
      .replace(" --paths ", "\" --paths \"")
      .replace(" --format ", "\" --format \"")
      .replace(" --output ", "\" --output \"")
      .replace(" --print-to-file after_move:filename %(id)s/metadata", "\" --print-to-file \"after_move:filename\" \"%(id)s/metadata\"")
      .replace("--exec if", "--exec 'if")
      .replace("fi;", "fi;'")
      .replace("--exec chmod", "--exec 'chmod")
      .replace("\" https", "\"' https")
    }" }
    return executor
    .destroyOnExit()
    .addDestroyer(
        // The destroyer is registered with the started process, which hands it to onProcessDestroy
        object : ProcessDestroyer {
            // Called once the process starts, so the caller receives it and can kill it.
            override fun add(process: Process): Boolean {
                onProcessDestroy(process)
                return true
            }

            override fun remove(process: Process) = true

            override fun size() = 1
        },
    ).redirectOutput(
        object : LogOutputStream() {
            override fun processLine(line: String) {
                if (useExtraArgs && extraArgs.contains("--verbose")) println(line)
                // Error lines are echoed with the caller's args for context, and are still
                // passed to process.
                if (line.contains("ERROR:")) println("$line; $args")
                process(line)
            }
        },
    ).executeNoTimeout()
    .exitValue
}

/**
 * Allow to all read/write files and directories recursively.
 */
fun setAllWriteable(path: String) {
    ProcessExecutor()
        .command("chmod", "-R", "a+rw", path)
        .destroyOnExit()
        .executeNoTimeout()
}
