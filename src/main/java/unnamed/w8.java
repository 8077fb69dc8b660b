package unnamed;

/**
 * When a playback event happened: b the timeline at that moment, c the window index and d the
 * media period (null outside a period).
 */
public final class w8 {
    public final pd5 b;
    public final int c;
    public final nq2 d;

    public w8(pd5 timeline, int windowIndex, nq2 mediaPeriodId) {
        this.b = timeline;
        this.c = windowIndex;
        this.d = mediaPeriodId;
    }
}
