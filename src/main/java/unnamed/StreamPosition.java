/*
 * Immutable wrapper around one absolute long byte offset.
 */
package unnamed;

/**
 * An absolute byte offset in a stream, as handed to SeekableInputStream.seekTo.
 */
public final class StreamPosition {
    public final long offset;

    public StreamPosition(long offset) {
        this.offset = offset;
    }
}
