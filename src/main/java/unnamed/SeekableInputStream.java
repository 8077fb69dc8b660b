/*
 * Adds a single abstract seekTo to InputStream; all reading follows the usual InputStream
 * contract.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that can jump to a stored position before reading on.
 */
public abstract class SeekableInputStream extends InputStream {
    public abstract void seekTo(StreamPosition position) throws IOException;
}
