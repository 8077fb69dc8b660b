/*
 * Holds one static LRU cache shared by every user of this holder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The process-wide cache of decoded reader images (EmbeddedImageLoader), keyed by the loader's
 * cache key. Sizes are counted in kilobytes (BitmapSizeCache mode 1) against an eighth of the
 * heap.
 */
public final class BitmapCacheHolder {
    public static final LruCache<String, Bitmap> cache =
            new BitmapSizeCache((int) Math.max(1L, Runtime.getRuntime().maxMemory() / 1024L / 8L), 1);

    private BitmapCacheHolder() {
    }
}
