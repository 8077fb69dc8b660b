/*
 * Holds a single SideMask, set in the constructor and final afterwards.
 */
package unnamed;

/** Which sides of the window insets an inset padding takes (insets, a side mask). */
public final class TextStyleHolder {
    public final SideMask insets;

    public TextStyleHolder(SideMask insets) {
        this.insets = insets;
    }
}
