package org.dranevik.videocollector.client

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.github.oshai.kotlinlogging.KLogger
import java.awt.Desktop
import org.jetbrains.compose.resources.painterResource
import org.dranevik.videocollector.client.generated.resources.Res
import org.dranevik.videocollector.client.generated.resources.logo
import org.dranevik.videocollector.downloader.logger

/**
 * Resolved once at file load; getDesktop throws where Desktop is unsupported.
 */
private val desktop = Desktop.getDesktop()
private val log: KLogger by logger()

@Composable
fun getLogo(): Painter = painterResource(Res.drawable.logo)

fun main() {
    application {
        Window(
            title = "Video collector",
            icon = getLogo(),
            onCloseRequest = ::exitApplication,
            onKeyEvent = ::keyboardShortcuts,
            state = rememberWindowState(
                placement = WindowPlacement.Floating
            )
        ) {
            setupWindowHandlers()
            InitOptions()
            // remember keeps one MainViewModel across recompositions; without it, each
            // recomposition would build a fresh one and lose its state.
            val viewModel = remember { MainViewModel() }
        val progress by viewModel.progress.collectAsStateWithLifecycle()
        val isShowingSettings by viewModel.isShowingSettings.collectAsStateWithLifecycle()
        val isTrayVisible = remember { mutableStateOf(false) }
        MaterialTheme {
            val focusManager = LocalFocusManager.current

            // The card fills the window, and a click on its empty area clears focus from text
            // fields.
            Card(
                shape = MaterialTheme.shapes.large,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { focusManager.clearFocus() }
                    .drawInsideCardBorder()
            ) {
                MainScreen(viewModel, progress)
            }

            CheckForUpdates(viewModel)

            if (isTrayVisible.value)
                // setAppIconBadge throws where the platform lacks badge support, so support is
                // checked first.
                if (desktop.isSupported(Desktop.Action.APP_ICON_BADGE)) {
                    desktop.setAppIconBadge("16")
                }

            // The dialog stays while the flag is true; closing it asks the view model to reset the
            // flag.
            if (isShowingSettings) {
                SettingsDialog { viewModel.hideSettings() }
            }
        }
    }
}
}
