/*
 * Mutable settings object; enabled starts false and context null until a caller sets them.
 */
package unnamed;

import android.content.Context;

/**
 * Settings of the media session's artwork loader: the context it loads with, the largest bitmap
 * side it decodes (-1 for no limit) and whether loading is enabled.
 */
public final class LoaderConfig {
    public Context context;
    public int maxBitmapSize = -1;
    public boolean enabled;
}
