package org.dranevik.videocollector.downloader

import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging

const val SKIP_CHANNEL_MARKER = "$"

val runningFromIntelliJ by lazy {
    try {
        // loadClass throws when the class is absent, so the catch yields false.
        object {}.javaClass.classLoader
            .loadClass("com.intellij.rt.execution.application.AppMainV2") != null
    } catch (e: Throwable) {
        false
    }
}

fun detectChannelHosting(url: String): ChannelHosting? {
    return when {
        "rutube" in url -> ChannelHosting.RUTUBE
        "zenyandex" in url
                || "dzen" in url -> ChannelHosting.ZENYANDEX

        url.startsWith("https://vk.com")
                || url == "vk" -> ChannelHosting.VK

        else -> null
    }
}

fun logger(): Lazy<KLogger> = lazy {
    // Names the logger after the class that requested it, taken from the call stack
    val className = try {
        // Runs on first access rather than at the logger() call, so index 4 depends on the stack
        // depth of that first read.
        Thread.currentThread().stackTrace[4].className
    } catch (e: Throwable) {
        println(e)
        "org.dranevik.videocollector"
    }
    KotlinLogging.logger(className)
}
