/*
 * LRU cache of bitmaps keyed by string, whose entry weight depends on mode. Mode 0 counts
 * allocated bytes; any other mode counts whole kilobytes, so maxSize must be given in the matching
 * unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapSizeCache extends LruCache {

    public final int mode;

    public BitmapSizeCache(int maxSize, int mode) {
        super(maxSize);
        this.mode = mode;
    }

    @Override // android.util.LruCache
    public final int sizeOf(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String key = (String) obj;
                Bitmap value = (Bitmap) obj2;
                key.getClass();
                value.getClass();
                // getAllocationByteCount can exceed the pixel byte count when a reused bitmap's
                // buffer is larger than its current content.
                return value.getAllocationByteCount();
            default:
                String key2 = (String) obj;
                Bitmap value2 = (Bitmap) obj2;
                key2.getClass();
                value2.getClass();
                // Size in kilobytes, at least one
                int byteCount = value2.getByteCount() / 1024;
                // A bitmap under 1024 bytes would weigh 0 (for example 500 / 1024 = 0), so it is
                // raised to 1 so that every entry counts toward maxSize.
                if (byteCount < 1) {
                    return 1;
                }
                return byteCount;
        }
    }
}
