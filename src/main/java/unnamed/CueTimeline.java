/*
 * Read-only view of a subtitle track: event times are indexed from 0 to getEventTimeCount() - 1
 * and read with getEventTime.
 */
package unnamed;

import java.util.List;

/**
 * A decoded subtitle track as the text renderer reads it (ExoPlayer's Subtitle): its event times in
 * microseconds, in order, and the cues showing at a given time.
 */
public interface CueTimeline {
    /** The index of the first event after timeUs, or -1 when there is none. */
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List getCues(long timeUs);
}
