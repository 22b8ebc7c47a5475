/*
 * Defines the three fixed hosting values a channel can have.
 */
package org.dranevik.videocollector.downloader

enum class ChannelHosting {
    RUTUBE,
    ZENYANDEX,
    VK,
}
