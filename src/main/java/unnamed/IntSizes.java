/*
 * Compares packed sizes: width and height share one long, so two longs are equal exactly when both
 * sides match.
 */
package unnamed;

/**
 * Helpers for a packed integer size (width high, height low, as IntSize keeps it): two sizes are
 * equal when both their widths and heights are.
 */
public final class IntSizes {
    private IntSizes() {
    }

    public static boolean sizeEquals(long a, long b) {
        return a == b;
    }
}
