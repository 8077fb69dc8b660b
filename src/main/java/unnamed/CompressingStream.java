/*
 * A deflating output stream whose close also ends the deflater the caller supplied, which
 * DeflaterOutputStream does not end by itself when it is handed one.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;

/**
 * Deflates what is written to it into out (a java.util.zip.DeflaterOutputStream) with the given
 * DeflaterConfig; close finishes the stream and frees the deflater's native memory.
 */
public final class CompressingStream extends DeflaterOutputStream {
    public CompressingStream(OutputStream out, DeflaterConfig config) {
        super(out, config);
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            // This runs in finally so the native memory is freed even when flushing or closing out
            // throws.
            def.end();
        }
    }
}
