/*
 * Base for timelines built from one child timeline per item: the subclass passes the array up, and
 * it is stored as given and read directly.
 */
package unnamed;

/**
 * A timeline made of the timelines of the playlist's items, one per item, in order.
 * ConcatenatedTimeline is the same thing and should extend this class, passing its timelines up.
 */
public abstract class TimelineImpl extends Timeline {
    public final Timeline[] timelines;

    protected TimelineImpl(Timeline[] timelines) {
        this.timelines = timelines;
    }
}
