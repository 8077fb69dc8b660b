/*
 * Start, end and live-offset values fixed at construction, plus a mutable pending position, a
 * seeking flag and a TimelineBuffer created for each instance.
 */
package unnamed;

public final class PositionWindow {

    /**
     * UNSET uses -9223372036854775807L for all three values, the same value pendingPositionUs
     * starts at.
     */
    public static final PositionWindow UNSET = new PositionWindow(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final long endUs;
    public final long liveOffsetUs;
    public long pendingPositionUs;
    public boolean seeking;
    public final long startUs;
    public final TimelineBuffer timeline;

    public PositionWindow(long startUs, long endUs, long liveOffsetUs) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.liveOffsetUs = liveOffsetUs;
        this.timeline = new TimelineBuffer((byte) 0, 4);
        this.pendingPositionUs = -9223372036854775807L;
    }
}
