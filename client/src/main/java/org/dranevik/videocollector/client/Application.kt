/*
 * Starts the Compose desktop application and holds values shared across the client: the logo
 * painter, a flag asking the job list to scroll, the desktop handle and a lazily named logger.
 */
package org.dranevik.videocollector.client

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.application
import java.awt.Desktop
import kotlinx.atomicfu.AtomicBoolean
import kotlinx.atomicfu.atomic
import org.jetbrains.compose.resources.painterResource
import org.dranevik.videocollector.client.generated.resources.Res
import org.dranevik.videocollector.client.generated.resources.logo
import org.dranevik.videocollector.downloader.logger

val logo: Painter @Composable get() = painterResource(Res.drawable.logo)

@Composable
@JvmName("getLogoPainter") // the property logo compiles to getLogo too
fun getLogo(): Painter = painterResource(Res.drawable.logo)

fun main() = application { App() }

@Composable
fun ApplicationScope.App() = ApplicationSingletons.applicationContent(this)

/**
 * addJob sets this to true from any thread after appending a job; it is atomic so a write on one
 * thread is seen on the others.
 */
val needScroll: AtomicBoolean = atomic(false)
internal val desktop = Desktop.getDesktop()!!
internal val log by logger()

internal suspend fun ScrollState.scrollDown() = scrollTo(maxValue)
