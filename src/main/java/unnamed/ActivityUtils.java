/*
 * A class that cannot be instantiated, holding one method that always throws
 * IllegalStateException.
 */
package unnamed;

/**
 * The failure a layout coordinator raises when it is given a measure policy it cannot run:
 * MeasuredLayoutNode rejects a policy whose node is also an approach-measure node (kind flag
 * 0x200), which this runtime does not measure.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void raiseError() {
        // The method is declared void but never returns normally, so a call to it ends the
        // caller's path.
        throw new IllegalStateException("Approach measure nodes are not supported by this layout coordinator");
    }
}
