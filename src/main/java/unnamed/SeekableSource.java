/*
 * Adds one abstract seek, taking a SeekRequest of part and offset, to the usual InputStream reads.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream over a file that may be split into parts; seek moves to a part and an offset in it.
 */
public abstract class SeekableSource extends InputStream {
    public abstract void seek(SeekRequest request) throws IOException;
}
