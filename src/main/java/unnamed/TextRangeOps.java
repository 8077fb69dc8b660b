/*
 * Two packed ranges are equal only when both their start and end match.
 */
package unnamed;

/** Compares packed text ranges. */
public final class TextRangeOps {
    private TextRangeOps() {
    }

    public static boolean rangeEquals(long a, long b) {
        return a == b;
    }
}
