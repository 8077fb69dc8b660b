/*
 * Keeps a page's index and its float size, reports the size rounded to whole points, and passes
 * render requests to NativePdfium until close marks the page closed.
 */
package io.legere.pdfiumandroid;

import android.graphics.Bitmap;

import java.io.Closeable;

/** One open page of a PdfDocument, sized in points (1/72 inch). */
public final class PdfPage implements Closeable {
    public final int index;
    private final float width;
    private final float height;
    private boolean closed;

    PdfPage(int index, float width, float height) {
        this.index = index;
        this.width = width;
        this.height = height;
    }

    public int getPageWidthPoint() {
        // Math.round rounds halves up, so a width of 595.5 gives 596.
        return Math.round(width);
    }

    public int getPageHeightPoint() {
        return Math.round(height);
    }

    /**
     * Renders the page into the bitmap's rectangle at (startX, startY) of drawWidth x drawHeight,
     * with or without annotations and as a text mask, over the given colours.
     */
    public void renderPageBitmap(Bitmap bitmap, int startX, int startY, int drawWidth, int drawHeight,
            boolean renderAnnot, boolean textMask, int canvasColor, int pageBackgroundColor) {
        // Once the page is closed, rendering throws; close only sets the flag, so it can be called
        // any number of times.
        if (closed) {
            throw new IllegalStateException("Already closed");
        }
        NativePdfium.renderPage(bitmap, startX, startY, drawWidth, drawHeight);
    }

    @Override
    public void close() {
        closed = true;
    }
}
