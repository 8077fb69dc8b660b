package unnamed;

/**
 * Number helpers under their short name: a0 rounds a float to the nearest int (roundToInt; NaN
 * cannot be rounded).
 */
public final class ui2 {
    private ui2() {
    }

    public static int a0(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
