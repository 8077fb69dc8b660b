/*
 * Timeline, period and requested position are fixed at construction. Position is a plain mutable
 * field, so a holder can move it forward in place while the rest stays the same.
 */
package unnamed;

/**
 * What the player reports about where playback is (a playback info): the timeline, the period
 * being played, the position in it and the position that was asked for. PlaybackSnapshot is the
 * same record with the playback state and buffering (it extends this class).
 */
public class TimelineSnapshot {
    public final Timeline timeline;
    public final PeriodId periodId;
    public long position;
    public final long requestedPosition;

    public TimelineSnapshot(Timeline timeline, PeriodId periodId, long position, long requestedPosition) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.position = position;
        this.requestedPosition = requestedPosition;
    }
}
