/*
 * A plain mutable holder for one track's timestamp reading. The AudioTimestamp object is allocated
 * once and reused for every read, and the counters start at zero with no reset pending.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * The last AudioTimestamp read from an audio track, with the 32-bit frame position the platform
 * reports extended to 64 bits: wrapCount counts wraparounds, resetOffset keeps the frames played
 * before a reset of the track's counter (pendingReset), extendedPosition is the result.
 */
public final class TimestampState {
    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp = new AudioTimestamp();
    public long lastFramePosition;
    public long wrapCount;
    public long resetOffset;
    public boolean pendingReset;
    public long extendedPosition;

    public TimestampState(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
