package unnamed;

/**
 * When a playback event happened: b the timeline at that moment, c the window index and d the
 * media period (null outside a period).
 */
public final class PlaybackEventTime {
    public final MediaTimeline b;
    public final int c;
    public final MediaPeriodId d;

    public PlaybackEventTime(MediaTimeline timeline, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.b = timeline;
        this.c = windowIndex;
        this.d = mediaPeriodId;
    }
}
