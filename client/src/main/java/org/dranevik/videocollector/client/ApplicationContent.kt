/*
 * Starts the desktop client by loading config and saved jobs, then sharing one observable job list
 * among the job monitor, the REST server, the title bar and the content view. Window state comes
 * from stored preferences and is saved again on close, after the REST server stops.
 */
package org.dranevik.videocollector.client

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.window.ApplicationScope
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.jewel.window.DecoratedWindow
import org.dranevik.videocollector.client.generated.resources.Res
import org.dranevik.videocollector.client.generated.resources.main_title
import org.dranevik.videocollector.client.ui.component.ContentView
import org.dranevik.videocollector.client.ui.component.Theme
import org.dranevik.videocollector.client.ui.component.TitleBarView

@Composable
internal fun ApplicationScope.ApplicationContent() {
  log.info { "Videocollector client started" }
  // Spawn child processes through vfork
  System.setProperty("jdk.lang.Process.launchMechanism", "VFORK")
  loadOrInitConfig()
  // Remember keeps the loaded jobs across recompositions, and the snapshot list makes the views
  // recompose whenever a holder of the list changes it.
  val jobs = remember { mutableStateListOf(*loadJobs().toTypedArray()) }
  val scope = rememberCoroutineScope()
  // Wrapping these calls in remember starts the monitor and REST server on the first composition
  // only, not on each recomposition.
  remember { runJobMonitor(scope, jobs) }
  remember { startRest(jobs) }
  val state = loadPrefs()
  Theme {
    DecoratedWindow(
      onCloseRequest = {
        stopRest()
        savePrefs(state)
        exitApplication()
      },
      state = state,
      title = stringResource(Res.string.main_title),
      icon = logo
    ) {
      TitleBarView(this, jobs)
      ContentView(
        jobs,
        rememberScrollState(),
        { desktop.open(it) },
        { desktop.browse(it) },
      )
    }
  }
}
