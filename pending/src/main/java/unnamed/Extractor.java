package unnamed;

import java.io.EOFException;

public interface Extractor {
    public void seek(long position);

    /**
     * Returns a result code; it can throw EOFException at the end of input, or ParserException on
     * malformed data.
     */
    public long read(RandomAccessReader input) throws EOFException, ParserException;

    public PlaybackSource getSeekMap();
}
