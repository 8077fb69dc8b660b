/*
 * Rounds floats and doubles to ints, rejecting NaN with an IllegalArgumentException.
 */
package unnamed;

/**
 * Number helpers: a0 rounds a float and b0 a double to the nearest int
 * (roundToInt; NaN cannot be rounded, a double beyond the int range gives the nearest bound).
 */
public final class RoundingHelpers {
    private RoundingHelpers() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round on a float already returns an int, rounding halves up and pinning values
        // beyond the int range to its bounds.
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // The double form clamps first, so the cast of Math.round's long result below always fits;
        // 3e9, for example, gives Integer.MAX_VALUE.
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }
}
