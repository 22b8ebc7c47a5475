package org.dranevik.videocollector.client

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import java.io.File
import java.net.ServerSocket
import java.util.Locale

internal val mapper = jacksonObjectMapper()
    .enable(SerializationFeature.INDENT_OUTPUT)
    .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)

/**
 * Папка настроек и списка заданий: ~/video-collector-client, домашняя папка берётся при каждом вызове.
 */
internal fun appDir() = File(System.getProperty("user.home"), APP_NAME)

/**
 * Reads config.json into appConfig; when there is none, writes one with defaults first. The
 * default port is one that is free at that moment.
 */
fun loadOrInitConfig() {
    val file = File(appDir(), "config.json")
    if (!file.exists()) {
        val home = System.getProperty("user.home")
        file.parentFile.mkdirs()
        mapper.writeValue(
            file,
            AppConfig(
                locale = "ru",
                downloadDir = File(home, "Videos").path,
                channelsDir = File(home, "Videos/channels").path,
                additionalValidUrls = emptyList(),
                proxySOCKS5 = "",
                urlListenerPort = ServerSocket(0).use { it.localPort },
            ),
        )
    }
    appConfig = mapper.readValue(file)
    Locale.setDefault(Locale.forLanguageTag(appConfig.locale))
}
