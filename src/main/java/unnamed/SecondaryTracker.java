/*
 * Declares a single callback that refreshes tracked state, with no arguments or result.
 */
package unnamed;

/** The second tracker of a TrackerGroup: update re-reads the player after one of its events. */
public interface SecondaryTracker {
    void update();
}
