/*
 * A reusable holder: set overwrites every field and returns this, so one instance can be refilled
 * for each lookup and chained.
 */
package unnamed;

/**
 * One period of a timeline, filled in by Timeline.getPeriod: its id and uid, the window it
 * belongs to, its duration and its start in that window (us; offset is the start in ms, time
 * unset staying unset), its ad groups, and whether it is a placeholder.
 */
public class Period {
    /**
     * The sentinel for an unset time; offset copies it instead of dividing it.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public long offset;
    public AdPlaybackState adPlaybackState;
    public boolean isPlaceholder;

    public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
            AdPlaybackState adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        // Integer division rounds toward zero: 2,500,000 us gives 2500 ms, and -1,500 us gives -1.
        this.offset = positionInWindowUs == TIME_UNSET ? TIME_UNSET : positionInWindowUs / 1000;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
        return this;
    }

    /** The index of the first ad group after positionUs (media3's getAdGroupIndexAfterPositionUs), or -1. */
    public int adGroupIndexAfter(long positionUs) {
        // Without ad state there are no groups, so the result is -1; otherwise the period duration
        // is passed on for the lookup.
        return adPlaybackState == null ? -1 : adPlaybackState.adGroupIndexAfter(positionUs, durationUs);
    }
}
