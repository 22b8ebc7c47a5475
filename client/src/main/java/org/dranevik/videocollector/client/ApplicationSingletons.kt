/*
 * Holds the desktop application's root composable, which sets the process launch property, loads
 * or initialises config, and builds one remembered observable job list that the job monitor,
 * startRest, the title bar and the content view all share. Wrapping job loading, runJobMonitor and
 * startRest in remember runs each once while this composition lives, not on every recomposition.
 * Closing the window calls stopRest, then savePrefs with the window state, then exitApplication.
 */
package org.dranevik.videocollector.client

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.window.ApplicationScope
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.jewel.window.DecoratedWindow
import org.dranevik.videocollector.client.generated.resources.Res
import org.dranevik.videocollector.client.generated.resources.main_title
import org.dranevik.videocollector.client.ui.component.ContentView
import org.dranevik.videocollector.client.ui.component.Theme
import org.dranevik.videocollector.client.ui.component.TitleBarView

object ApplicationSingletons {
    val applicationContent: @Composable ApplicationScope.() -> Unit = {
        log.info { "Videocollector client started" }

        // внешние процессы запускаются через vfork
        System.setProperty("jdk.lang.Process.launchMechanism", "VFORK")
        loadOrInitConfig()
        val jobs = remember {
            // Spread into a snapshot state list, so changes to jobs recompose the title bar and
            // content that read it.
            mutableStateListOf(*loadJobs().toTypedArray())
        }
        val coroutineScope = rememberCoroutineScope()
        remember {
            runJobMonitor(coroutineScope, jobs)
        }
        remember {
            startRest(jobs)
        }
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
                val stateVertical = rememberScrollState()
                ContentView(jobs, stateVertical, desktop::open, desktop::browse)
                // Keyed on the remembered list object, whose identity stays fixed when jobs
                // change, so this first scroll runs once when the window enters composition.
                LaunchedEffect(jobs) {
                    stateVertical.scrollDown()
                }
                // Scrolls only when not already at the bottom and a scroll was requested; clearing
                // the flag stops later recompositions from scrolling again.
                // Not while the user scrolls: their scroll would refuse this one; the request waits.
                if (stateVertical.value < stateVertical.maxValue && needScroll.value && !stateVertical.isScrollInProgress) {
                    // Blocks composition until scrollDown returns, so the flag is cleared only
                    // after the scroll finishes.
                    runBlocking {
                        stateVertical.scrollDown()
                        needScroll.value = false
                    }
                }
            }
        }
    }
}
