/*
 * Holds the shared application configuration in a single top-level property.
 */
package org.dranevik.videocollector.client

/**
 * Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException.
 */
lateinit var appConfig: AppConfig
