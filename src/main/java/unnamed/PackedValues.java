/*
 * Three equivalent raw-bit comparisons. Halves of 0f and -0f differ in bits, so they compare
 * unequal, while identical NaN bits compare equal.
 */
package unnamed;

/** Equality of two packed values (sizes, offsets, insets) compared as their raw bits. */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
