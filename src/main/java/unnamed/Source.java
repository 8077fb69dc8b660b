/*
 * Pulls bytes into a caller's Buffer. Its close overrides Closeable's without declaring any
 * checked exception.
 */
package unnamed;

import java.io.Closeable;

/**
 * A stream of bytes read into a Buffer, with a timeout; read returns -1 at the end.
 */
public interface Source extends Closeable {
    long read(Buffer sink, long byteCount);

    TimeoutBase timeout();

    @Override
    void close();
}
