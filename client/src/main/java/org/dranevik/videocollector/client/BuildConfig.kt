/*
 * Build constants: version strings, application name and project directory path.
 */
package org.dranevik.videocollector.client

const val BUILD_VERSION = "22"
const val BUILD_VERSION_FULL = "22 (сборка 03260651; 26 мар. 2035\u202fг., 09:51:11 MSK)"
const val APP_NAME = "video-collector-client"
const val PROJECT_DIR = "/vc/client"
