/*
 * Wraps a NativePdfium handle whose pageSizes list holds one width and height pair per page, and
 * uses that list to count pages and build PdfPage objects. close drops the handle, and every later
 * call then fails in check.
 */
package io.legere.pdfiumandroid;

import java.io.Closeable;

/** An open PDF document: its pages are opened by index. */
public final class PdfDocument implements Closeable {
    private NativePdfium doc;

    PdfDocument(NativePdfium doc) {
        this.doc = doc;
    }

    public int getPageCount() {
        check();
        return doc.pageSizes.size();
    }

    /** The page at that index, or null where the document has none. */
    public PdfPage openPage(int index) {
        check();
        // An index outside 0 to count - 1 gives null, not an exception: with three pages,
        // openPage(3) returns null.
        if (index < 0 || index >= doc.pageSizes.size()) {
            return null;
        }
        float[] size = doc.pageSizes.get(index);
        return new PdfPage(index, size[0], size[1]);
    }

    private void check() {
        if (doc == null) {
            throw new IllegalStateException("Already closed");
        }
    }

    @Override
    public void close() {
        doc = null;
    }
}
