/*
 * Declares only timeout and close, with no read method; unlike Source, its close keeps
 * IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** A stream of bytes to read from (an okio Source): its timeout, and close. */
public interface Source2 extends Closeable {
    TimeoutBase timeout();

    @Override
    void close() throws IOException;
}
