package org.dranevik.videocollector.client

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import io.github.oshai.kotlinlogging.KLogger
import org.jetbrains.compose.resources.painterResource
import org.dranevik.videocollector.client.generated.resources.Res
import org.dranevik.videocollector.client.generated.resources.logo
import org.dranevik.videocollector.downloader.logger

/**
 * Must be assigned before App is composed, or reading it throws
 * UninitializedPropertyAccessException.
 */
lateinit var appConfig: AppConfig

/**
 * A composable getter, because painterResource can only run inside composition.
 */
@get:Composable
val logo: Painter get() = painterResource(Res.drawable.logo)

fun main() = application {
    // Closing this window ends the whole application.
    Window(
        onCloseRequest = ::exitApplication,
        title = "$APP_NAME [$BUILD_VERSION]",
        icon = logo,
        state = rememberWindowState(position = WindowPosition(Alignment.Center)),
    ) {
        App(appConfig)
    }
}

private val log: KLogger by logger()
