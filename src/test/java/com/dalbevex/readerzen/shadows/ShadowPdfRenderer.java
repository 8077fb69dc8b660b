/*
 * Replaces PdfRenderer's constructor, getPageCount and close under Robolectric. The constructor
 * opens the given descriptor once with PdfiumCore and keeps only its page count. getPageCount then
 * returns that same number for as long as the renderer lives.
 */
package com.dalbevex.readerzen.shadows;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import io.legere.pdfiumandroid.PdfiumCore;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * STAND-IN, under Robolectric (tests and the start run), for the platform's PDF renderer
 * (android.graphics.pdf.PdfRenderer), whose native side Robolectric does not have: the document is
 * read through the PDF library's own stand-in (PdfiumCore, stubs/NativePdfium), so the page count
 * is the file's and a file that is not a PDF fails with an IOException, as on a device. Pages are
 * not rendered through it; the code's other renderers draw them.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    private int pageCount;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // A descriptor that cannot be read as a PDF makes newDocument throw, and the constructor
        // passes that IOException on. The document object is not kept once its count has been
        // read.
        pageCount = new PdfiumCore(null, null, null, 0, null).newDocument(input).getPageCount();
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected void close() {
    }
}
