package org.dranevik.videocollector.client.generated.resources

import org.jetbrains.compose.resources.FontResource

/**
 * Holds the font descriptor, created by its init function on first access.
 */
internal object MainFont0 {
  public val webhostinghub_glyphs: FontResource by 
      lazy { init_webhostinghub_glyphs() }
}
