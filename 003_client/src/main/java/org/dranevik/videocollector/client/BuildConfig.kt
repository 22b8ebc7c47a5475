package org.dranevik.videocollector.client

/**
 * Compile-time constants; BUILD_VERSION_FULL starts with BUILD_VERSION, then build details.
 */
internal const val APP_NAME = "video-collector-client"
internal const val BUILD_VERSION = "19"
internal const val BUILD_VERSION_FULL = "19 (сборка 01311258; 31 янв. 2035\u202fг., 15:58:23 MSK)"
internal const val PROJECT_DIR = "/vc/client"
