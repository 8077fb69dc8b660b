/*
 * Tests whether a rounded rectangle can be drawn with a single corner radius.
 */
package unnamed;

/** Checks on rounded rectangles (Compose's RoundRect.isSimple). */
public final class RoundRects {
    private RoundRects() {
    }

    /** Whether all four corners have the same radius, with x equal to y. */
    public static boolean isSimple(RoundedRect rect) {
        long r = rect.topLeftRadius;
        // Comparing the packed longs checks x and y of each corner together, so all corners must
        // match bit for bit.
        return RoundedRect.x(r) == RoundedRect.y(r) && r == rect.topRightRadius && r == rect.bottomRightRadius
                && r == rect.bottomLeftRadius;
    }
}
