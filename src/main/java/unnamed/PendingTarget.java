/*
 * Carries one public flag that is false at creation; this class never resets it.
 */
package unnamed;

/** A target position waiting to be applied; invalidated once the layout it was made for changes. */
public class PendingTarget {
    public boolean invalidated;
}
