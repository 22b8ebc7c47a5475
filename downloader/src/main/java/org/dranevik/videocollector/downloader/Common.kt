package org.dranevik.videocollector.downloader

import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging
import java.io.File

/**
 * If running in IDE.
 */
val runningFromIntelliJ by lazy {
    // loadClass throws when the IntelliJ launcher class is absent, so outside the IDE the catch
    // yields false.
    try {
        object {}::class
            .java
            .classLoader
            .loadClass("com.intellij.rt.execution.application.AppMainV2") != null
    } catch (e: Throwable) {
        false
    }
}

const val SKIP_CHANNEL_MARKER = "$"
const val EXCLUDED_CHANNEL_MARKER = "$"

fun detectChannelHosting(url: String) =
    when {
        // Prefixes must match exactly, including the https scheme; other forms of the same site
        // return null.
        url.startsWith("https://rutube.ru") -> ChannelHosting.RUTUBE
        url.startsWith("https://dzen.ru") -> ChannelHosting.ZENYANDEX
        url.startsWith("https://vkvideo.ru") -> ChannelHosting.VK
        else -> null
    }

/**
 * The directory name must equal one of these lowercase names exactly.
 */
fun detectChannelHosting(dir: File) =
    when (dir.name) {
        "rutube" -> ChannelHosting.RUTUBE
        "zenyandex" -> ChannelHosting.ZENYANDEX
        "vk" -> ChannelHosting.VK
        else -> null
    }

/**
 * Lazily creates a logger named after the calling class.
 */
fun logger(): Lazy<KLogger> =
    lazy {
        // Names the logger after the class that requested it, taken from the call stack
        val className =
            try {
                // Index 4 depends on the exact call depth through getStackTrace and the lazy
                // delegate; a shorter stack throws and falls back to the package name.
                Thread.currentThread().stackTrace[4].className
            } catch (e: Throwable) {
                // If the stack lookup fails, the logger falls back to the package name.
                println(e)
                "org.dranevik.videocollector"
            }
        KotlinLogging.logger(className)
    }
