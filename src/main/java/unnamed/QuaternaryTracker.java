/*
 * Single no-argument callback, so a lambda can implement it.
 */
package unnamed;

/** The fourth tracker of a TrackerGroup: update re-reads the player after one of its events. */
public interface QuaternaryTracker {
    void update();
}
