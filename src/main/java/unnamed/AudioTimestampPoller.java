/*
 * Adapts the tracker's listener to the poller: the constructor casts it to ListenerHost and hands
 * it, with the track, to TimestampPoller.
 */
package unnamed;

import android.media.AudioTrack;

/**
 * The timestamp poller of an AudioPositionTracker: another name for TimestampPoller, made with
 * the tracker's listener (always a ListenerHost, whose owner is the audio output).
 */
public final class AudioTimestampPoller extends TimestampPoller {
    public AudioTimestampPoller(AudioTrack audioTrack, PositionTrackerListener listener) {
        super(audioTrack, (ListenerHost) listener);
    }
}
