package org.dranevik.videocollector.client.generated.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * Caches each drawable descriptor behind a lazy delegate, so its init function runs only on first
 * access.
 */
internal object MainDrawable0 {
  public val back: DrawableResource by 
      lazy { init_back() }

  public val background: DrawableResource by 
      lazy { init_background() }

  public val logo: DrawableResource by 
      lazy { init_logo() }
}
