/*
 * Contract only: read, available, close and skip may throw IOException, while seek, rewind, peek,
 * readBytes and the position queries declare no checked exception.
 */
package unnamed;

import java.io.IOException;

/**
 * A byte input that can be read at any position: seek to an absolute offset, rewind by a
 * distance, peek at the next byte without consuming it, read a run of bytes, and tell its
 * position and length.
 */
public interface SeekableInput {
    byte[] readBytes(int count);

    boolean isAtEnd();

    long getPosition();

    long length();

    int available() throws IOException;

    int peek();

    void close() throws IOException;

    int read() throws IOException;

    int read(byte[] b) throws IOException;

    int read(byte[] b, int offset, int len) throws IOException;

    void rewind(int delta);

    void seek(long pos);

    long skip(long n) throws IOException;
}
