/*
 * Keeps cue points as four index-aligned arrays and finds the points around a seek time by binary
 * search, so timesUs must be sorted ascending.
 */
package unnamed;

import java.util.Arrays;

/**
 * A Matroska track's cue points as parallel arrays, by ascending time: each point's byte size,
 * byte offset, duration and start time in microseconds.
 */
public final class CueIndex {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;

    public CueIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
    }

    /**
     * The cue point at or before timeUs (the first one when timeUs precedes all) and the one after
     * it; both are the same when the time falls exactly on a point or past the last one.
     */
    public final SeekPointPair seekPointsAt(long timeUs) {
        // A miss returns -(insertion point) - 1, so -index - 2 is the point just before. For
        // example, times {0, 1000, 2000} searched for 1500 give -3, then index 1.
        int index = Arrays.binarySearch(this.timesUs, timeUs);
        if (index < 0) {
            // Clamping to 0 sends a time before the first point to the first point. With empty
            // arrays, index 0 is out of range, so at least one point is needed.
            index = Math.max(0, -index - 2);
        }
        SeekPosition first = new SeekPosition(this.timesUs[index], this.offsets[index]);
        if (first.timeUs >= timeUs || index == this.timesUs.length - 1) {
            return new SeekPointPair(first, first);
        }
        int next = index + 1;
        return new SeekPointPair(first, new SeekPosition(this.timesUs[next], this.offsets[next]));
    }
}
