package org.dranevik.videocollector.downloader

import io.github.kodepix.logger
import io.github.kodepix.runningFromIntelliJ
import java.io.File
import kotlin.io.normalize
import kotlin.system.exitProcess
import org.zeroturnaround.exec.ProcessExecutor
import org.zeroturnaround.exec.listener.ProcessDestroyer
import org.zeroturnaround.exec.stream.LogOutputStream

private val extraArgs: List<String> = System.getenv("VC_EXTRA_ARGS")?.split(",") ?: listOf()

private val ytDlpDirs = if (runningFromIntelliJ) listOf(".local") else listOf(".", "/usr/share/video-collector-client/bin")

// Terminates the JVM when no yt-dlp_linux binary exists in any of the search locations.
private val ytDlpLinux by lazy {
  log.debug { "Search yt-dlp_linux in locations: ${ytDlpDirs.map { File(it, "yt-dlp_linux").normalize() }.map { it.absolutePath }}" }
  // Candidates are tried in list order, and the first existing file wins.
  ytDlpDirs.map { File(it, "yt-dlp_linux").normalize() }
    .firstOrNull { it.exists() }?.let {
      return@lazy it.absolutePath
    }
  log.error { "yt-dlp_linux is not found" }
  exitProcess(1)
}

private val log by logger()

fun execYtDlp(
  args: List<String>,
  useExtraArgs: Boolean = true,
  useProxy: Boolean = false,
  proxySOCKS5: String? = null,
  onProcessDestroy: Process.() -> Unit = {},
  process: (output: String) -> Unit = {}
): Int {
  // Argument order is the binary, then extra args, then the proxy, then the caller's args.
  val executor: ProcessExecutor = ProcessExecutor()
    .command(
        listOf(ytDlpLinux) +
            (if (useExtraArgs) extraArgs else listOf()) +
                (if (useProxy) {
                  // VC_PROXY_SOCKS5 overrides the proxySOCKS5 argument. With neither set, no
                  // --proxy is passed.
                  System.getenv("VC_PROXY_SOCKS5")?.let { proxySOCKS5 ->
                    listOf("--proxy", proxySOCKS5)
                  } ?: proxySOCKS5?.let { listOf("--proxy", proxySOCKS5) } ?: listOf()
                } else listOf()) +
                    args
    )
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
  // Blocks without timeout until yt-dlp exits, then returns its exit code. onProcessDestroy runs
  // from the destroyer's add, when the started process is registered.
  return executor
    .destroyOnExit()
    .addDestroyer(object: ProcessDestroyer {override fun add(process: Process): Boolean { process.onProcessDestroy(); return true }; override fun remove(process: Process) = true; override fun size() = 1})
    .redirectOutput(object:
                    LogOutputStream() {
                      override fun processLine(line: String) {
                        if (useExtraArgs && extraArgs.contains("--verbose")) {
                          println(line)
                        }
                        // Error lines are echoed with the caller's args for context, and are still
                        // passed to process.
                        if (line.contains("ERROR:")) {
                          println("$line; $args")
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
