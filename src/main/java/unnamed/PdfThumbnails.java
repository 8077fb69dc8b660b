/*
 * Serves page bitmaps from a map that is filled lazily by render, which wraps
 * PdfRenderUtil.loadThumbnail and turns every failure into null.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Small renderings of a PDF's pages for the thumbnail panel: page(i) draws page i (0-based) as the
 * reader's page thumbnails are drawn (PdfRenderUtil.loadThumbnail: the platform renderers, else
 * the app's own PDF library) at WIDTH px wide (its height following the page's aspect), once, and
 * keeps it; a page that cannot be rendered (no file, a damaged document) gives null, and is not
 * tried again.
 */
public final class PdfThumbnails {
    static final int WIDTH = 180;

    private final File file;
    private final Map<Integer, Bitmap> pages = new HashMap<>();

    public PdfThumbnails(File file) {
        this.file = file;
    }

    /**
     * Synchronized, so a second caller waits while a page renders and then gets the stored bitmap
     * instead of rendering the page twice.
     */
    public synchronized Bitmap page(int index) {
        // Uses containsKey rather than a null check, so a stored null still counts as a cached
        // answer.
        if (pages.containsKey(index)) {
            return pages.get(index);
        }
        Bitmap bitmap = render(index);
        pages.put(index, bitmap);
        return bitmap;
    }

    private Bitmap render(int index) {
        // A missing or non-regular file, or a negative index, gives null without calling the
        // renderer.
        if (file == null || !file.isFile() || index < 0) {
            return null;
        }
        try {
            return PdfRenderUtil.loadThumbnail(null, file, index, WIDTH, "");
        } catch (Throwable e) {
            return null;
        }
    }
}
