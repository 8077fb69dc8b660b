package unnamed;

/**
 * When a playback event happened: b the timeline at that moment, c the window index and d the
 * media period (null outside a period).
 */
public final class w8 {
    public final MediaTimeline b;
    public final int c;
    public final MediaPeriodId d;

    public w8(MediaTimeline timeline, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.b = timeline;
        this.c = windowIndex;
        this.d = mediaPeriodId;
    }
}
