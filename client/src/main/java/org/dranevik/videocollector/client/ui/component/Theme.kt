/*
 * Wraps given content in MaterialTheme with default colours, typography and shapes.
 */
package org.dranevik.videocollector.client.ui.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun Theme(content: @Composable () -> Unit) = MaterialTheme(content = content)
