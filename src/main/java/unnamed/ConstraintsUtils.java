/*
 * Static helpers over packed constraints that forward to LayoutNodes and ConstraintUtils, and only
 * adapt the arguments. offset negates its amounts before passing them on, and constrain unpacks a
 * size, clamps each side and repacks it. All values stay in the packed long or int forms that
 * LayoutNodes reads.
 */
package unnamed;

/**
 * Packed constraints helpers (LayoutNodes' packing) under the names the layout modifiers use:
 * create (default-argument Constraints), offset (grow or shrink by pixels), constrainWidth/Height
 * (clamp a size into the bounds) and constrain (clamp a packed size, width << 32 | height).
 */
public final class ConstraintsUtils {
    private ConstraintsUtils() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return ConstraintUtils.create(minWidth, maxWidth, minHeight, maxHeight, defaults);
    }

    public static long offset(long constraints, int horizontal, int vertical) {
        // The amounts are negated before being passed on, so this method and LayoutNodes.offset
        // take opposite signs for the same change.
        return LayoutNodes.offset(constraints, -horizontal, -vertical);
    }

    public static int constrainWidth(long constraints, int width) {
        return LayoutNodes.constrainWidth(constraints, width);
    }

    public static int constrainHeight(long constraints, int height) {
        return LayoutNodes.constrainHeight(constraints, height);
    }

    /**
     * Width and height are clamped separately and then packed again; with bounds of 0..300 wide
     * and 100..200 high, a 500×50 size comes back as 300×100.
     */
    public static long constrain(long constraints, long size) {
        return LayoutNodes.packSize(LayoutNodes.constrainWidth(constraints, LayoutNodes.width(size)),
                LayoutNodes.constrainHeight(constraints, LayoutNodes.height(size)));
    }
}
