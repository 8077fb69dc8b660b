/*
 * Static forwarding to Float.compare for raw dp floats, the same rules Dp and DpValue apply.
 */
package unnamed;

/**
 * Comparisons of dp values (plain floats): areEqual is bit-wise, as a boxed Float's equals, so
 * NaN equals NaN (the unspecified dp) and 0 differs from -0; compare orders as Float.compare.
 */
public final class DpValues {
    private DpValues() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /**
     * Negative, zero or positive as a sorts before, with or after b; NaN sorts after every number.
     */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
