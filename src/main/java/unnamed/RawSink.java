/*
 * A contract for a byte destination fed from a Buffer, with a timeout. flush and close are
 * redeclared from Flushable and Closeable without checked exceptions.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Receives bytes from a Buffer; write moves byteCount bytes out of the source buffer.
 */
public interface RawSink extends Closeable, Flushable {
    void write(Buffer source, long byteCount);

    TimeoutBase timeout();

    @Override
    void flush();

    @Override
    void close();
}
