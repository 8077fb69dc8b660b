/*
 * Declares one byte-reading call that fills an array from an offset and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ByteReader {

    public abstract int read(int off, byte[] b) throws IOException;
}
