/*
 * Static readers of the largest width and height in packed constraints; each forwards unchanged to
 * LayoutNodes, so the unbounded result, Integer.MAX_VALUE, is whatever LayoutNodes returns.
 */
package unnamed;

/**
 * Another name for the packed-constraints readers of LayoutNodes (whose packing it reads): the
 * largest width and height that the constraints allow, Integer.MAX_VALUE where unbounded.
 */
public final class ConstraintsUtil {
    /**
     * Holds only static methods and is never instantiated.
     */
    private ConstraintsUtil() {
    }

    public static int maxWidth(long constraints) {
        return LayoutNodes.maxWidth(constraints);
    }

    public static int maxHeight(long constraints) {
        return LayoutNodes.maxHeight(constraints);
    }
}
