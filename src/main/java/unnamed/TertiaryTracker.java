/*
 * Declares the single call a tracker group makes so this tracker refreshes its state.
 */
package unnamed;

/** The third tracker of a TrackerGroup: update re-reads the player after one of its events. */
public interface TertiaryTracker {
    void update();
}
