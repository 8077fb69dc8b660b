/*
 * Wraps a font file's bytes. Each openStream call makes a new, independent stream that starts at
 * the first byte, and length is the array's size.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** The bytes of a font file: reopened as a stream (which supports mark/reset) and its length. */
public final class FontData {
    public final byte[] bytes;

    public FontData(byte[] bytes) {
        this.bytes = bytes;
    }

    public InputStream openStream() {
        return new ByteArrayInputStream(bytes);
    }

    public long length() {
        return bytes.length;
    }
}
