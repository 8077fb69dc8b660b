/*
 * Answers seek requests by binary search over a time-sorted table, and reports duration and
 * whether any entries exist.
 */
package unnamed;

import java.util.Arrays;

/**
 * A seek map from a table of (time, byte position) pairs sorted by time: a seek goes to the entry
 * at or before the time, and to the next one as well when there is one.
 */
public final class SeekTable implements PlaybackSource {
    public final long durationUs;
    public final long[] timesUs;
    public final long[] positions;

    public SeekTable(long durationUs, long[] timesUs, long[] positions) {
        if (timesUs.length != positions.length) {
            throw new IllegalArgumentException("times and positions differ in length");
        }
        this.durationUs = durationUs;
        // The arrays are kept by reference, so later changes to them change every lookup; timesUs
        // must be sorted ascending.
        this.timesUs = timesUs;
        this.positions = positions;
    }

    @Override
    public long getDuration() {
        return this.durationUs;
    }

    @Override
    public boolean isReady() {
        return this.timesUs.length > 0;
    }

    @Override
    public SeekResult seekTo(long timeUs) {
        if (this.timesUs.length == 0) {
            return new SeekResult(new SeekPosition(0L, 0L));
        }
        int index = Arrays.binarySearch(this.timesUs, timeUs);
        if (index < 0) {
            // A miss returns -(insertion point)-1, so -index-2 is the entry before; times
            // {0,1000,2000} and 1500 give -3, then 1. A time before the first entry is clamped to
            // index 0, whose time is later than asked.
            index = Math.max(0, -index - 2);
        }
        SeekPosition first = new SeekPosition(this.timesUs[index], this.positions[index]);
        // An exact hit or the last entry has no following point.
        if (this.timesUs[index] == timeUs || index == this.timesUs.length - 1) {
            return new SeekResult(first);
        }
        return new SeekResult(first, new SeekPosition(this.timesUs[index + 1], this.positions[index + 1]));
    }
}
