/*
 * Static helpers over packed constraint longs that delegate packing and single-size clamping to
 * LayoutNodes and add only the range-narrowing constrain.
 */
package unnamed;

/**
 * Constraint arithmetic over packed constraints (LayoutNodes' packing) under the names
 * ClampedSpanLayout uses: create builds constraints from four bounds, constrainWidth and
 * constrainHeight clamp a size into a constraint's range, and constrain narrows one set of
 * constraints into another (Compose's Constraints.constrain).
 */
public final class ConstraintMath {
    private ConstraintMath() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return LayoutNodes.constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int constrainWidth(long constraints, int width) {
        return LayoutNodes.constrainWidth(constraints, width);
    }

    public static int constrainHeight(long constraints, int height) {
        return LayoutNodes.constrainHeight(constraints, height);
    }

    /**
     * The constraints of other clamped into the range of constraints: each bound of other is
     * pulled between constraints' min and max on its axis.
     */
    public static long constrain(long constraints, long other) {
        // The outer range is unpacked once; each of other's four bounds is then clamped on its own
        // axis.
        int minW = LayoutNodes.minWidth(constraints);
        int maxW = LayoutNodes.maxWidth(constraints);
        int minH = LayoutNodes.minHeight(constraints);
        int maxH = LayoutNodes.maxHeight(constraints);
        // Example: outer width 100..300 with other width 50..400 gives 100..300, while other width
        // 150..200 stays 150..200.
        return LayoutNodes.constraints(
                clamp(LayoutNodes.minWidth(other), minW, maxW),
                clamp(LayoutNodes.maxWidth(other), minW, maxW),
                clamp(LayoutNodes.minHeight(other), minH, maxH),
                clamp(LayoutNodes.maxHeight(other), minH, maxH));
    }

    private static int clamp(int value, int min, int max) {
        // A value below min gives min; otherwise the value is capped at max. With min 100 and max
        // 300, 50 gives 100 and 400 gives 300.
        return value < min ? min : Math.min(value, max);
    }
}
