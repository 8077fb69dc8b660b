/*
 * Opens PDF documents. newDocument reads the whole file behind a descriptor into memory, then,
 * while holding the lock that PdfiumCoreU shares, passes the bytes and the optional password to
 * NativePdfium.open and wraps the result in a PdfDocument.
 */
package io.legere.pdfiumandroid;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Entry point of the PDF library: opens documents through its native renderer, which here is the
 * stand-in in stubs/ (NativePdfium).
 */
public final class PdfiumCore {
    private final Context context;

    /** The arguments after the context configure the native side's logging and caching; unused here. */
    public PdfiumCore(Context context, Object config, Object logger, int cacheSize, Object listener) {
        this.context = context;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // The descriptor stays the caller's: it is read, not closed.
        InputStream in = new FileInputStream(fd.getFileDescriptor());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The file is copied in 16 KiB chunks until read returns no bytes, so the whole file is in
        // memory before the native call.
        byte[] buffer = new byte[16384];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        // Only the native open runs under the shared lock. The file read above stays outside it,
        // so a slow read does not block other code synchronized on that lock.
        synchronized (io.legere.pdfiumandroid.core.unlocked.PdfiumCoreU.Companion.getLock()) {
            return new PdfDocument(NativePdfium.open(out.toByteArray(), password));
        }
    }
}
