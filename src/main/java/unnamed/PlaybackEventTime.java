/*
 * Immutable record of where a playback event happened: its timeline, window index and media period
 * id, the last being null when the event has no period.
 */
package unnamed;

/**
 * When a playback event happened: timeline at that moment, windowIndex and mediaPeriodId the
 * media period (null outside a period).
 */
public final class PlaybackEventTime {
    public final MediaTimeline timeline;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public PlaybackEventTime(MediaTimeline timeline, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
