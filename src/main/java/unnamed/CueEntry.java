/*
 * Holds one group of cues with its time span, and derives the end time once, at construction.
 */
package unnamed;

/**
 * Subtitle cues shown together for one span of time: from startTimeUs to endTimeUs (the unset
 * time, Long.MIN_VALUE + 1, when they stay until the next entry) and for how long.
 */
public final class CueEntry implements TimestampEntry {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final ImmutableList cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public CueEntry(ImmutableList cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // If either input is unset, the end is unset too. Otherwise a start of 1,000,000 µs plus a
        // duration of 500,000 µs gives an end of 1,500,000 µs.
        this.endTimeUs = durationUs == TIME_UNSET || startTimeUs == TIME_UNSET ? TIME_UNSET : startTimeUs + durationUs;
    }
}
