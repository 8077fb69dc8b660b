/*
 * An overlap test on half-open ranges that also counts containment, including collapsed ranges.
 */
package unnamed;

/**
 * Text range helpers: b tells whether two ranges [start, end) of a text
 * intersect, counting a collapsed range at either edge of the other, or one range holding the
 * other.
 */
public final class RangeIntersections {
    private RangeIntersections() {
    }

    public static boolean intersects(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd)
                || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
