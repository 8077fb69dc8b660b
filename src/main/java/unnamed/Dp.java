/*
 * Static helpers on raw floats; equals uses Float.compare, so NaN equals NaN.
 */
package unnamed;

/** Dp (density-independent pixel) values as floats: equality and the "12.0.dp" form. */
public final class Dp {
    private Dp() {
    }

    public static boolean equals(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String toString(float dp) {
        // NaN prints as Dp.Unspecified instead of NaN.dp.
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
