// Stand-in for Jewel's decorated window (org.jetbrains.jewel.window): the registry here doesn't serve
// Jewel, and its DecoratedWindow runs only on the JetBrains Runtime. It holds just the members the
// client calls and hands on to Compose's own undecorated Window with a draggable title area.
package org.jetbrains.jewel.window

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.window.WindowDraggableArea
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.FrameWindowScope
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowState
import java.awt.event.WindowEvent

interface DecoratedWindowScope : FrameWindowScope

/**
 * The title bar and the content are laid out top to bottom in the order the content calls them.
 */
@Composable
fun DecoratedWindow(
    onCloseRequest: () -> Unit,
    state: WindowState,
    title: String,
    icon: Painter?,
    content: @Composable DecoratedWindowScope.() -> Unit,
) = Window(onCloseRequest, state, title = title, icon = icon, undecorated = true) {
    val scope = object : DecoratedWindowScope, FrameWindowScope by this {}
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) { scope.content() }
}

/**
 * Dragging the bar moves the window; its close button asks the window to close as the window
 * manager would, so the window's onCloseRequest runs.
 */
@Composable
fun DecoratedWindowScope.TitleBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
    WindowDraggableArea(modifier.fillMaxWidth().background(MaterialTheme.colorScheme.primaryContainer)) {
        Row(Modifier.height(44.dp).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            content()
            TextButton(onClick = { window.dispatchEvent(WindowEvent(window, WindowEvent.WINDOW_CLOSING)) }) {
                Text("Закрыть")
            }
        }
    }
