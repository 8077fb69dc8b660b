/*
 * A closeable byte source with a position and an end test. It offers peeking, single-byte and
 * array reads, reading or skipping an exact count, and reading a given length into an array. Every
 * call except getPosition may throw IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ByteInput extends Closeable {
    int peek() throws IOException;

    void peekFully(final int length, final byte[] target) throws IOException;

    long getPosition();

    boolean isEnded() throws IOException;

    int read() throws IOException;

    int read(final byte[] buffer) throws IOException;

    int read(final byte[] buffer, final int offset, final int length) throws IOException;

    byte[] readBytes(final int length) throws IOException;

    void readFully(final byte[] buffer) throws IOException;

    void skipFully(final int length) throws IOException;
}
