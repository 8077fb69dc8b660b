/*
 * Keeps one plain Object in a static field; Object.equals compares identity, so no other instance
 * equals it.
 */
package unnamed;

/** The uid of a placeholder timeline's one period (SingleItemTimeline): one shared object, matched by identity. */
public final class PlaceholderIds {
    public static final Object PERIOD_UID = new Object();

    private PlaceholderIds() {
    }
}
