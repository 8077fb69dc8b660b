/*
 * Thin static accessors: every method forwards to LayoutNodes or ConstraintUtils and adds no logic
 * beyond the two fixed-size tests.
 */
package unnamed;

/**
 * Reads and builds packed constraints (LayoutNodes' packing) under the names these layouts use:
 * the bounds of each axis, whether the height is fixed (min == max), and create, the
 * default-argument form of Constraints (ConstraintUtils.create).
 */
public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        // Uses the same default mask as ConstraintUtils.create: bits 1, 2, 4 and 8 stand for
        // minWidth, maxWidth, minHeight and maxHeight.
        return ConstraintUtils.create(minWidth, maxWidth, minHeight, maxHeight, defaults);
    }

    public static int minWidth(long constraints) {
        return LayoutNodes.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return LayoutNodes.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return LayoutNodes.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return LayoutNodes.maxHeight(constraints);
    }

    public static boolean hasFixedWidth(long constraints) {
        // A width is fixed when both bounds are equal, as in 0..0 or 120..120; 0..INFINITY is not
        // fixed.
        return LayoutNodes.minWidth(constraints) == LayoutNodes.maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        // The same test on the height axis.
        return LayoutNodes.minHeight(constraints) == LayoutNodes.maxHeight(constraints);
    }
}
