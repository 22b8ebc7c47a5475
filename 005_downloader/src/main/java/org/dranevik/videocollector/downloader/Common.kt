package org.dranevik.videocollector.downloader

import java.io.File

const val EXCLUDED_CHANNEL_MARKER = "$"

fun detectChannelHosting(url: String): ChannelHosting? {
  return when {
    url.startsWith(prefix = "https://rutube.ru") -> ChannelHosting.RUTUBE
    url.startsWith(prefix = "https://dzen.ru") -> ChannelHosting.ZENYANDEX
    url.startsWith(prefix = "https://vkvideo.ru") -> ChannelHosting.VK
    else -> null
  }
}

/**
 * The directory name must equal one of these lowercase names exactly.
 */
fun detectChannelHosting(dir: File): ChannelHosting? {
  return when (dir.name) {
    "rutube" -> ChannelHosting.RUTUBE
    "zenyandex" -> ChannelHosting.ZENYANDEX
    "vk" -> ChannelHosting.VK
    else -> null
  }
}
