package org.dranevik.videocollector.downloader

import io.github.oshai.kotlinlogging.KotlinLogging

val runningFromIntelliJ by lazy {
    // loadClass throws when the class is absent, so any Throwable means false.
    try {
        ::logger.javaClass.classLoader.loadClass("com.intellij.rt.execution.application.AppMainV2") != null
    } catch (_: Throwable) {
        false
    }
}

const val SKIP_CHANNEL_MARKER = "$"

@Suppress("unused")
fun logger() = lazy {
    KotlinLogging.logger(
        kotlin.runCatching {
            // Name the logger after the class that asked for it
            Thread.currentThread().stackTrace[4].className
        }.getOrElse {
            // If the stack lookup fails, the logger falls back to the package name.
            println(it)
            "org.dranevik.videocollector"
        }
    )
}
