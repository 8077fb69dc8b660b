/*
 * A contract for seekable input: seek moves to an absolute offset, and either read form continues
 * from there; close comes from Closeable.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Byte source that can be repositioned: seek sets the absolute offset that the next read starts
 * from. read returns -1 at the end.
 */
public interface RandomAccessSource extends Closeable {
    void seek(long offset) throws IOException;

    int read() throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;
}
