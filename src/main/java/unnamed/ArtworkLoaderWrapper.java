/*
 * Decorates another artwork loader and chooses its behaviour by variant. Variant 2 remembers the
 * last key and its future. Any other variant caps decoded byte artwork at the largest display
 * limit. The cache holds one entry only, so switching back and forth between two images reloads
 * each of them every time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import java.util.Arrays;

/**
 * Wraps the media session's artwork loader. Variant 2 caches the last request: asking again for
 * the same bytes or uri gives the same future. Variant 21 (API 29) bounds decoded artwork by the
 * display: bytes are decoded subsampled so the longer side stays within the larger of the
 * display limits; data that does not decode that way, and uris, go to the wrapped loader.
 */
public final class ArtworkLoaderWrapper implements ArtworkLoader {
    public final int variant;
    public final ArtworkLoader loader;
    public final DisplaySizes displaySizes;
    private Object lastKey;
    private ExecutingFuture lastFuture;

    public ArtworkLoaderWrapper(ArtworkLoader loader, int variant, DisplaySizes displaySizes) {
        this.variant = variant;
        this.loader = loader;
        this.displaySizes = displaySizes;
    }

    /**
     * displaySizes stays null, so this constructor fits variants that never read it, such as 2.
     */
    public ArtworkLoaderWrapper(int variant, ArtworkLoader loader) {
        this(loader, variant, null);
    }

    @Override
    public ExecutingFuture loadBytes(byte[] bytes) {
        switch (variant) {
            case 2: {
                // Byte keys compare by content through Arrays.equals, so a new array with the same
                // bytes still hits the cache; a cached uri never matches here because of the
                // instanceof test.
                if (lastKey instanceof byte[] && Arrays.equals((byte[]) lastKey, bytes)) {
                    return lastFuture;
                }
                ExecutingFuture future = loader.loadBytes(bytes);
                // The array is kept by reference, so changing its contents later changes what the
                // next comparison sees.
                lastKey = bytes;
                lastFuture = future;
                return future;
            }
            default: {
                int max = 0;
                // The largest limit wins: limits of 1080 and 2400 give a cap of 2400.
                for (int limit : displaySizes.limits) max = Math.max(max, limit);
                Bitmap bitmap = Dispatchers2.decodeBitmap(bytes, bytes.length, max);
                // A null bitmap means local decoding did not succeed, so the wrapped loader gets
                // the same bytes as a fallback; a decoded bitmap is wrapped in CompletedResults.
                return bitmap != null ? new CompletedResults(bitmap) : loader.loadBytes(bytes);
            }
        }
    }

    @Override
    public ExecutingFuture loadUri(Uri uri) {
        switch (variant) {
            case 2: {
                // uri.equals returns false for a null lastKey, so the first call falls through to
                // a real load.
                if (uri.equals(lastKey)) {
                    return lastFuture;
                }
                ExecutingFuture future = loader.loadUri(uri);
                lastKey = uri;
                lastFuture = future;
                return future;
            }
            default:
                // Only byte data is bounded; uris always go straight to the wrapped loader.
                return loader.loadUri(uri);
        }
    }
}
