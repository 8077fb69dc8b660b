/*
 * Immutable holder for the four trackers of one player. The constructor takes them with their
 * exact types but stores them as Object.
 */
package unnamed;

/**
 * The trackers that follow one player and are refreshed, in this order, after each of its events
 * (FourTargetCallback): the stall tracker of its position (a PlaybackPositionTracker) and three
 * more (SecondaryTracker, TertiaryTracker, QuaternaryTracker). Fields hold them as the casts at
 * the callback expect.
 */
public final class TrackerGroup {
    /**
     * Readers must cast this back to PlaybackPositionTracker before use, and the other three
     * fields to their own tracker types.
     */
    public final Object positionTracker;
    public final Object secondaryTracker;
    public final Object tertiaryTracker;
    public final Object quaternaryTracker;

    public TrackerGroup(PlaybackPositionTracker positionTracker, SecondaryTracker secondaryTracker,
            TertiaryTracker tertiaryTracker, QuaternaryTracker quaternaryTracker) {
        this.positionTracker = positionTracker;
        this.secondaryTracker = secondaryTracker;
        this.tertiaryTracker = tertiaryTracker;
        this.quaternaryTracker = quaternaryTracker;
    }
}
