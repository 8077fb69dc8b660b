/*
 * Decorates another ArtworkLoader. Both load methods hand the request to the delegate and wrap its
 * future in Limited, whose get passes the result through limit. Cancellation, completion state and
 * listener registration all go to the delegate's future, so only the value read back differs. A
 * result that fits, or one that is not a bitmap, comes back exactly as the delegate gave it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An artwork loader that bounds what another loader gives: each bitmap the delegate loads is
 * scaled down (aspect ratio kept) so that neither side exceeds maxSize pixels; smaller bitmaps
 * pass unchanged. kind is the variant tag its builder passes.
 */
public final class SizeLimitedLoader implements ArtworkLoader {
    public final ArtworkLoader delegate;
    public final int maxSize;
    public final int kind;

    public SizeLimitedLoader(ArtworkLoader delegate, int maxSize, int kind) {
        this.delegate = delegate;
        this.maxSize = maxSize;
        this.kind = kind;
    }

    @Override
    public ExecutingFuture loadUri(Uri uri) {
        return new Limited(delegate.loadUri(uri), maxSize);
    }

    @Override
    public ExecutingFuture loadBytes(byte[] bytes) {
        return new Limited(delegate.loadBytes(bytes), maxSize);
    }

    /** The bitmap scaled to fit maxSize on its longer side, or the bitmap itself when it fits. */
    static Object limit(Object value, int maxSize) {
        // Results that are not bitmaps, and any maxSize of zero or less, pass through untouched.
        if (!(value instanceof Bitmap) || maxSize <= 0) {
            return value;
        }
        Bitmap bitmap = (Bitmap) value;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (longer <= maxSize) {
            return bitmap;
        }
        // Example: 4000 x 3000 with maxSize 1000 gives a scale of 0.25 and 1000 x 750.
        float scale = maxSize / (float) longer;
        // The floor of 1 keeps thin images drawable. At 5000 x 2 with maxSize 1000, the height 0.4
        // rounds to 0, so it becomes 1.
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        // Filtering is on for smoother downscaling.
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** The delegate's future with its result passed through limit. */
    static final class Limited implements ExecutingFuture {
        private final ExecutingFuture source;
        private final int maxSize;

        Limited(ExecutingFuture source, int maxSize) {
            this.source = source;
            this.maxSize = maxSize;
        }

        @Override
        public void execute(Runnable runnable, Executor executor) {
            source.execute(runnable, executor);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return source.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return source.isCancelled();
        }

        @Override
        public boolean isDone() {
            return source.isDone();
        }

        @Override
        public Object get() throws InterruptedException, ExecutionException {
            // limit runs on every get, so each call on an oversized result scales the bitmap
            // again.
            return limit(source.get(), maxSize);
        }

        @Override
        public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return limit(source.get(timeout, unit), maxSize);
        }
    }
}
