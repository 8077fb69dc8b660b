/*
 * Declares pull-style reads into a MemoryBuffer, a per-source timeout, and a close that throws no
 * checked exception.
 */
package unnamed;

import java.io.Closeable;

/**
 * A source of bytes: read reads up to byteCount bytes into the sink and returns the count, or -1 at
 * the end; timeout gives the timeout of the reads.
 */
public interface ByteSourceStream extends Closeable {
    long read(MemoryBuffer sink, long byteCount);

    IoTimeout timeout();

    @Override
    void close();
}
