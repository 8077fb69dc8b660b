/*
 * Turns byte arrays and uris into bitmaps off the caller's thread. Both load paths end in decode,
 * and all work is queued on one single-thread executor owned by the loader, so decodes run one at
 * a time in submission order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executors;

/**
 * The session's own artwork loader: decodes bitmaps on a background thread, subsampled so the
 * longer side stays within config.maxBitmapSize (-1 for no limit). Uris are read through the
 * context's content resolver (content:, file: and android.resource: uris).
 */
public final class DefaultArtworkLoader implements ArtworkLoader {
    public final LoaderConfig config;
    private final DelegatingExecutorService executor =
            new DelegatingExecutorService(Executors.newSingleThreadExecutor());

    public DefaultArtworkLoader(LoaderConfig config) {
        this.config = config;
    }

    private Bitmap decode(byte[] data) throws IOException {
        // The bitmap comes from Dispatchers2.decodeBitmap with the size cap; a null result becomes
        // an IOException thrown inside the task.
        Bitmap bitmap = Dispatchers2.decodeBitmap(data, data.length, config.maxBitmapSize);
        if (bitmap == null) {
            throw new IOException("Could not decode image data");
        }
        return bitmap;
    }

    @Override
    public ExecutingFuture loadBytes(byte[] bytes) {
        return executor.submitTask(() -> decode(bytes));
    }

    @Override
    public ExecutingFuture loadUri(Uri uri) {
        return executor.submitTask(() -> {
            // openInputStream may give null when the provider cannot supply the data;
            // try-with-resources closes the stream on success and failure alike.
            try (InputStream in = config.context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new IOException("Cannot open " + uri);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Copies the whole stream into memory in 8 KB chunks, because decode needs the
                // complete byte array.
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                return decode(out.toByteArray());
            }
        });
    }
}
