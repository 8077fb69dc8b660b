package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Small renderings of a PDF's pages for the thumbnail panel: page(i) draws page i (0-based) with
 * the platform PdfRenderer at WIDTH px wide (its height following the page's aspect) on white,
 * once, and keeps it; a page that cannot be rendered (no file, a damaged document, an index out
 * of range) gives null, and is not tried again.
 */
public final class PdfThumbnails {
    static final int WIDTH = 180;

    private final File file;
    private final Map<Integer, Bitmap> pages = new HashMap<>();

    public PdfThumbnails(File file) {
        this.file = file;
    }

    public synchronized Bitmap page(int index) {
        if (pages.containsKey(index)) {
            return pages.get(index);
        }
        Bitmap bitmap = render(index);
        pages.put(index, bitmap);
        return bitmap;
    }

    private Bitmap render(int index) {
        if (file == null || !file.isFile() || index < 0) {
            return null;
        }
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            if (index >= renderer.getPageCount()) {
                return null;
            }
            try (PdfRenderer.Page page = renderer.openPage(index)) {
                int height = Math.max(1, Math.round(WIDTH * (float) page.getHeight() / Math.max(1, page.getWidth())));
                Bitmap bitmap = Bitmap.createBitmap(WIDTH, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
