package org.dranevik.videocollector.client

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.window.application
import io.github.kodepix.logger
import java.awt.Desktop
import kotlinx.atomicfu.AtomicBoolean
import kotlinx.atomicfu.atomic
import org.jetbrains.compose.resources.painterResource
import org.dranevik.videocollector.client.generated.resources.Res
import org.dranevik.videocollector.client.generated.resources.logo

val logo: Painter @Composable get() = painterResource(Res.drawable.logo)

fun main() = application { App() }

val needScroll: AtomicBoolean = atomic(false)
/**
 * Initialized with this file's class before main runs; getDesktop throws where desktop actions are
 * unsupported, so startup fails there.
 */
private val desktop = Desktop.getDesktop()!!
private val log by logger

/**
 * maxValue is the furthest scroll offset, so this reaches the end of the content.
 */
private suspend fun ScrollState.scrollDown() = scrollTo(maxValue)
