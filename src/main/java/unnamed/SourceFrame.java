/*
 * Immutable result of one timestamp search, with all three values fixed at construction. Only type
 * values 0, -1 and -2 are documented, and nothing here checks them.
 */
package unnamed;

/**
 * Where a seek target lies against the frames a FrameSource found (ExoPlayer's
 * TimestampSearchResult): type 0 target found between two frames (position is where to read),
 * -1 target before the frames found and -2 after them, with the timestamp of the nearest frame
 * and its byte position.
 */
public final class SourceFrame {
    public final int type;
    public final long timestamp;
    public final long position;

    public SourceFrame(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }
}
