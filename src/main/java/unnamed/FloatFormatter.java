/*
 * Wraps one float, which it both passes to CellSize and keeps, and orders by Float.compare. The
 * static helpers work on bare floats: every equality name reaches areEqual, and every compare name
 * calls Float.compare. format prints NaN as Dp.Unspecified and any other value with a .dp suffix,
 * and toString reuses it.
 */
package unnamed;

/**
 * A length in density-independent pixels (Compose's Dp): a float value, compared and hashed by
 * value; NaN is the unspecified length. Its statics work on the bare float (areEqual and its other
 * names, compare, format as "12.0.dp"). As BookRow's cell size it is a CellSize of that width.
 */
public final class FloatFormatter extends CellSize implements Comparable<FloatFormatter> {
    public final float value;

    public FloatFormatter(float value) {
        super(value);
        this.value = value;
    }

    public static FloatFormatter of(float value) {
        return new FloatFormatter(value);
    }

    public float value() {
        return value;
    }

    @Override
    public int compareTo(FloatFormatter other) {
        return Float.compare(value, other.value);
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, which
     * keeps equals in step with Float.hashCode.
     */
    public static boolean areEqual(float a, float b) { return Float.compare(a, b) == 0; }
    public static boolean equal(float a, float b) { return areEqual(a, b); }
    public static boolean isEqual(float a, float b) { return areEqual(a, b); }
    public static boolean floatsEqual(float a, float b) { return areEqual(a, b); }
    public static boolean sameValue(float a, float b) { return areEqual(a, b); }
    public static int compare(float a, float b) { return Float.compare(a, b); }
    public static int compareFloat(float a, float b) { return Float.compare(a, b); }
    /** Dp comparison under the name the dialog width check uses (as compare). */
    public static int compareAngle(float a, float b) { return Float.compare(a, b); }

    public static String format(float value) {
        // The float prints with its own decimal part, so 12f gives 12.0.dp.
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatFormatter && areEqual(value, ((FloatFormatter) other).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
