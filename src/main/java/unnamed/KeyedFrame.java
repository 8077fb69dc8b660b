/*
 * Owns one cached value and releases it at most once.
 */
package unnamed;

/**
 * A cached frame kept under a key (DispatchingLambda2 kind 27 disposes every frame whose key
 * matches the one being replaced): key is what it is matched by, value what it holds; dispose
 * releases the value once (a Bitmap is recycled, a closeable closed) and marks the frame disposed.
 * Rule 2: DispatchingLambda2 named it ImageFrame, which most files use for a pointer change.
 */
public final class KeyedFrame {
    public final Object key;
    public final Object value;
    private boolean disposed;

    public KeyedFrame(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        // The flag is set before releasing, so a second dispose returns at once even if the first
        // close threw.
        disposed = true;
        // A Bitmap is recycled; a value that is neither a Bitmap nor closeable is only marked
        // disposed.
        if (value instanceof android.graphics.Bitmap) {
            ((android.graphics.Bitmap) value).recycle();
        } else if (value instanceof AutoCloseable) {
            try {
                ((AutoCloseable) value).close();
            } catch (Exception ignored) {
                // A frame that fails to close is still dropped from the cache.
            }
        }
    }
}
