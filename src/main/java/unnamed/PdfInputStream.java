/*
 * Wraps another input stream and passes every read straight through to it.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The decoded data of a PDF stream, as PdfStream.openStream gives it.
 */
public final class PdfInputStream extends FilterInputStream {
    public PdfInputStream(InputStream in) {
        super(in);
    }
}
