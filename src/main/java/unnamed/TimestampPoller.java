/*
 * Holds the poll state machine for one AudioTrack. The constructor wraps the track in a
 * TimestampState, reads its sample rate and enters state 0. Every transition goes through
 * setState, which picks the poll interval for the new state. Only state 0 also clears the last
 * poll time and the reference frame and time, and stamps the entry time.
 */
package unnamed;

import android.media.AudioTrack;

/**
 * Polls an audio track's AudioTimestamp and keeps the poller state the output reads:
 * 0 initializing (waiting for a first timestamp), 1 timestamp seen (waiting for it to advance),
 * 2 advancing (timestamps are trusted), 3 no timestamp, 4 error (a spurious timestamp).
 * setState also sets how often the track is polled in that state; stateEnterTimeUs is when the
 * poller last started waiting (entering state 0), which bounds the waits of states 0 and 1.
 */
public class TimestampPoller {
    /** Poll interval while waiting for a timestamp or for it to advance. */
    public static final long FAST_POLL_INTERVAL_US = 10000L;
    /** Poll interval once timestamps advance, or when the track gives none. */
    public static final long SLOW_POLL_INTERVAL_US = 10000000L;
    /** Poll interval after a spurious timestamp. */
    public static final long ERROR_POLL_INTERVAL_US = 500000L;

    public final TimestampState timestamp;
    public final ListenerHost listener;
    public final int sampleRate;
    public int state;
    public long stateEnterTimeUs;
    public long lastPollTimeUs;
    public long pollIntervalUs;
    /**
     * -1 means no reference frame has been taken yet.
     */
    public long referenceFrames;
    public long referenceTimeUs;

    public TimestampPoller(AudioTrack audioTrack, ListenerHost listener) {
        this.timestamp = new TimestampState(audioTrack);
        this.listener = listener;
        // Read once at construction, so a later change to the track's rate is not seen here.
        this.sampleRate = audioTrack.getSampleRate();
        setState(0);
    }

    public final void setState(int state) {
        this.state = state;
        switch (state) {
            case 0:
                lastPollTimeUs = 0L;
                // Reference values are cleared only when entering state 0; states 1 to 4 keep the
                // last reference.
                referenceFrames = -1L;
                referenceTimeUs = -9223372036854775807L;
                // Microseconds from System.nanoTime, a monotonic clock, so the wait bounds are not
                // moved by wall-clock changes.
                stateEnterTimeUs = System.nanoTime() / 1000L;
                pollIntervalUs = FAST_POLL_INTERVAL_US;
                break;
            case 1:
                pollIntervalUs = FAST_POLL_INTERVAL_US;
                break;
            case 2:
            case 3:
                pollIntervalUs = SLOW_POLL_INTERVAL_US;
                break;
            case 4:
                pollIntervalUs = ERROR_POLL_INTERVAL_US;
                break;
            default:
                // Only states 0 to 4 are handled; any other number throws here, before an interval
                // is chosen.
                throw new IllegalStateException("Unknown timestamp poller state: " + state);
        }
    }

    /** Starts over, as after a flush or a pause. */
    public final void reset() {
        setState(0);
    }

    /** Whether the last timestamps advance with playback. */
    public final boolean hasAdvancingTimestamp() {
        // Only state 2 counts. State 1, a timestamp seen but not yet moving, returns false.
        return state == 2;
    }
}
