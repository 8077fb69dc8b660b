/*
 * Static builders of packed constraints that apply the default mask, then delegate packing and
 * offsetting to LayoutNodes.
 */
package unnamed;

/**
 * Builds packed constraints (LayoutNodes' packing). create/makeConstraints with five arguments are
 * the compiled default-argument form of Constraints(minWidth = 0, maxWidth = infinity,
 * minHeight = 0, maxHeight = infinity): bit 1, 2, 4, 8 of the mask leaves that argument at its
 * default. create with three arguments widens constraints by a horizontal and vertical amount.
 */
public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        // Each mask bit replaces one argument: mask 6 (bits 2 and 4) keeps minWidth and maxHeight
        // as given but sets maxWidth to INFINITY and minHeight to 0.
        return LayoutNodes.constraints((defaults & 1) != 0 ? 0 : minWidth,
                (defaults & 2) != 0 ? LayoutNodes.INFINITY : maxWidth, (defaults & 4) != 0 ? 0 : minHeight,
                (defaults & 8) != 0 ? LayoutNodes.INFINITY : maxHeight);
    }

    public static long makeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        // Identical to create, with the same mask rules.
        return create(minWidth, maxWidth, minHeight, maxHeight, defaults);
    }

    /** Constraints grown by horizontal and vertical pixels (negative shrinks; never below 0). */
    public static long create(long constraints, int horizontal, int vertical) {
        // The amounts are negated before LayoutNodes.offset, so a positive horizontal reaches
        // offset as a negative number.
        return LayoutNodes.offset(constraints, -horizontal, -vertical);
    }
}
