/*
 * Builds the window's title bar inside a Jewel DecoratedWindowScope: the logo, the title text, a
 * flexible gap and the paste-link button. The button reads the clipboard only when it is clicked.
 * It adds to the jobs list passed in, so new local jobs appear in the caller's SnapshotStateList.
 */
package org.dranevik.videocollector.client.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import org.dranevik.videocollector.client.Job
import org.dranevik.videocollector.client.addJob
import org.dranevik.videocollector.client.generated.resources.Res
import org.dranevik.videocollector.client.generated.resources.main_btn_paste_link
import org.dranevik.videocollector.client.generated.resources.main_title
import org.dranevik.videocollector.client.isAcceptedUrl
import org.dranevik.videocollector.client.logo
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.jewel.window.DecoratedWindowScope
import org.jetbrains.jewel.window.TitleBar

/**
 * The logo, the title and the paste-link button, which adds a local job for an accepted URL on
 * the clipboard.
 */
@Composable
fun TitleBarView(scope: DecoratedWindowScope, jobs: SnapshotStateList<Job>) = scope.TitleBar {
    // Read here during composition, because composition locals cannot be read inside the click
    // lambda.
    val clipboard = LocalClipboardManager.current
    Image(logo, null, Modifier.size(28.dp))
    Text(stringResource(Res.string.main_title), Modifier.padding(horizontal = 12.dp))
    // Takes all the leftover width, which pushes the button to the right end of the bar.
    Spacer(Modifier.weight(1f))
    Button(onClick = {
        val url = clipboard.getText()?.text?.trim().orEmpty()
        if (isAcceptedUrl(url)) addJob(jobs, Job(remote = false, url = url, title = url, uploader = "", duration = ""))
    }) {
        Text(stringResource(Res.string.main_btn_paste_link))
    }
}
