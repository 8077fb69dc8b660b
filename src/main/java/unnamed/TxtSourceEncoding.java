/*
 * A value object: two encodings are equal when both the mark length and the charset match, so it
 * can serve as a map key.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * How a TXT book file is decoded: bomBytes is the length of the byte-order mark skipped before
 * decoding (0 when there is none), charset the encoding of the rest.
 */
public final class TxtSourceEncoding {
    /**
     * For example, UTF-8 text that starts with a byte-order mark has bomBytes 3, and text without
     * one has 0.
     */
    public final int bomBytes;
    public final Charset charset;

    public TxtSourceEncoding(int bomBytes, Charset charset) {
        this.bomBytes = bomBytes;
        this.charset = charset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TxtSourceEncoding && ((TxtSourceEncoding) other).bomBytes == bomBytes
                && ((TxtSourceEncoding) other).charset.equals(charset);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal encodings hash alike.
        return bomBytes * 31 + charset.hashCode();
    }
}
