/*
 * getSeekPoints and getPosition both take a time in microseconds, the same unit getDurationUs
 * reports.
 */
package unnamed;

/**
 * Maps playback times to byte positions in a media stream (SegmentSeekMap is one): whether it can
 * seek, the duration, the seek points around a time, the stream position for a time, where the
 * media data ends and how many segments it holds.
 */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);

    long getPosition(long timeUs);

    long getDataEndPosition();

    int getSegmentCount();
}
