/*
 * Contract for a reader that reports whether it is ready, can be flushed, skips by a time value
 * and reads into a Buffer2 under options and flags, with skip and read returning int results.
 */
package unnamed;

public interface TrackReader {
    boolean isReady();

    void flush();

    int skip(long time);

    int read(Buffer2 buffer, Options2 options, int flags);
}
