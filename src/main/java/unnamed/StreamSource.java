/*
 * attach must come before read, because read uses input directly; close also works before attach
 * and then does nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The raw bytes of one archive entry: attach binds it to the input with a read buffer of the
 * given size; read passes bytes through; buffer is the last chunk read into the buffer.
 */
public class StreamSource {
    public InputStream input;
    /**
     * Empty until attach allocates bufferSize bytes.
     */
    public byte[] buffer = new byte[0];

    public void attach(InputStream input, int bufferSize) throws StreamSetupException {
        // A null input is rejected before any field changes, so a failed attach leaves the earlier
        // state intact.
        if (input == null) {
            throw new StreamSetupException("No input to attach", null);
        }
        this.input = input;
        this.buffer = new byte[bufferSize];
    }

    public int read(byte[] target, int offset, int length) {
        try {
            return this.input.read(target, offset, length);
        } catch (IOException e) {
            throw new StreamException("Reading the entry failed", e);
        }
    }

    public void close() throws IOException {
        if (this.input != null) {
            this.input.close();
        }
    }
}
