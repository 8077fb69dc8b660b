package unnamed;

import java.io.Closeable;

/**
 * A source of bytes: q reads up to byteCount bytes into the sink and returns the count, or -1 at
 * the end; c gives the timeout of the reads.
 */
public interface ByteSourceStream extends Closeable {
    long q(MemoryBuffer sink, long byteCount);

    IoTimeout c();

    @Override
    void close();
}
