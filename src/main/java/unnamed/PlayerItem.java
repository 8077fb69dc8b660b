/*
 * Pairs a playlist entry's fixed uid with a timeline that can be replaced when a newer one is
 * reported.
 */
package unnamed;

/** One entry of the player's playlist: its id and the timeline last reported for it. */
public final class PlayerItem {
    public final Object uid;
    public Timeline timeline;

    public PlayerItem(Object uid, Timeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
