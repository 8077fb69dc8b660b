/*
 * Holds one static helper; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/** Number conversions that refuse to lose data (Guava's Ints). */
public final class Numbers {
    private Numbers() {
    }

    /** value as an int; a value outside the int range is an error. */
    public static int checkedCast(long value) {
        // Narrows, then compares with the original: 2147483648L narrows to -2147483648, which
        // differs, so it throws; -5L comes back unchanged.
        int result = (int) value;
        if (result != value) {
            throw new IllegalArgumentException("Out of range: " + value);
        }
        return result;
    }
}
