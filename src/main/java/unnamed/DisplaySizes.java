/*
 * Holds the limits array as given: the constructor does not copy it, so the creator and this
 * object share one array.
 */
package unnamed;

/**
 * The artwork size limits of the display, one per orientation (a sixth of the larger screen
 * side, current and rotated), measured once per process.
 */
public final class DisplaySizes {
    public final int[] limits;

    public DisplaySizes(int[] limits) {
        this.limits = limits;
    }
}
