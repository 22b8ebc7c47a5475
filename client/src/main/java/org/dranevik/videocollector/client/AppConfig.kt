/*
 * Immutable settings value; as a data class it gets equality, hashing and copy().
 */
package org.dranevik.videocollector.client

data class AppConfig(
    val locale: String,
    val downloadDir: String,
    val channelsDir: String,
    val additionalValidUrls: List<String>,
    val proxySOCKS5: String,
    val urlListenerPort: Int
)
