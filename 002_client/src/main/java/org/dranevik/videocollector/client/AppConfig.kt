package org.dranevik.videocollector.client

/**
 * Immutable settings handed to App each time the main window is composed.
 */
data class AppConfig(val locale: String, val downloadDir: String, val urlListenerPort: Int)
