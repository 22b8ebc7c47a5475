package org.dranevik.videocollector.client

internal const val APP_NAME: String = "video-collector-client"
/**
 * Short version used in the window title. The longer string is kept separate.
 */
internal const val BUILD_VERSION: String = "17"
internal const val BUILD_VERSION_FULL: String = "17 (сборка 01111235; 11 янв. 2035\u202fг., 15:35:23 MSK)"
