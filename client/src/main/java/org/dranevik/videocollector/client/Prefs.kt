/*
 * Saves and restores the desktop window's placement, position and size between runs. savePrefs
 * copies a WindowState's values into the Prefs object and then flushes them, while loadPrefs, a
 * composable, builds a remembered WindowState from those stored values. If nothing was stored, the
 * window opens floating, centered and 1000 by 700 dp.
 */
package org.dranevik.videocollector.client

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.WindowState
import androidx.compose.ui.window.rememberWindowState
import java.util.prefs.Preferences

fun savePrefs(state: WindowState) {
    // Only the maximized flag is kept, so any other placement is saved as not maximized and comes
    // back as Floating.
    Prefs.maximized = state.placement == WindowPlacement.Maximized
    Prefs.x = state.position.x.value.toDouble()
    Prefs.y = state.position.y.value.toDouble()
    Prefs.width = state.size.width.value.toDouble()
    Prefs.height = state.size.height.value.toDouble()
    // Writes the setter changes out to the backing store in one step.
    Prefs.save()
}

/**
 * rememberWindowState uses Prefs only on first composition, so later changes to Prefs do not move
 * the window.
 */
@Composable
fun loadPrefs(): WindowState = rememberWindowState(
    placement = if (Prefs.maximized) WindowPlacement.Maximized else WindowPlacement.Floating,
    // NaN coordinates mean there is no saved absolute position
    position = if (Prefs.x.isNaN() || Prefs.y.isNaN()) {
        WindowPosition.Aligned(Alignment.Center)
    } else {
        WindowPosition.Absolute(Prefs.x.dp, Prefs.y.dp)
    },
    size = DpSize(Prefs.width.dp, Prefs.height.dp)
)

/**
 * Window placement, kept with java.util.prefs under the node named after APP_NAME; each value is
 * read from the store when it is asked for.
 */
object Prefs {
    // This node is under the user root, so each OS user has separate saved values.
    private val node = Preferences.userRoot().node(APP_NAME)

    var maximized: Boolean
        get() = node.getBoolean("maximized", false)
        set(value) = node.putBoolean("maximized", value)
    // A NaN default marks a missing coordinate, which loadPrefs checks for.
    var x: Double
        get() = node.getDouble("x", Double.NaN)
        set(value) = node.putDouble("x", value)
    var y: Double
        get() = node.getDouble("y", Double.NaN)
        set(value) = node.putDouble("y", value)
    var width: Double
        get() = node.getDouble("width", 1000.0)
        set(value) = node.putDouble("width", value)
    var height: Double
        get() = node.getDouble("height", 700.0)
        set(value) = node.putDouble("height", value)

    fun save() = node.flush()
}
