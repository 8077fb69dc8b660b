package unnamed;

import java.util.List;

/**
 * A subtitle's sorted event times (each cue's start and end) and the cues shown at a time.
 */
public interface EventTimeline {
    /** Index of the first event time at or after timeUs, or -1 when none is left. */
    int findIndex(long timeUs);

    /** The event time at index. */
    long getOffset(int index);

    /** The cues shown at timeUs. */
    List getCuesAtTime(long timeUs);

    /** The number of event times. */
    int size();
}
