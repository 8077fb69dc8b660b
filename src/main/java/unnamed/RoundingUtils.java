/*
 * Rounds a float to an int; 2.5f gives 3 and -2.5f gives -2.
 */
package unnamed;

/** Kotlin's roundToInt: the nearest int, ties up; NaN cannot be rounded. */
public final class RoundingUtils {
    private RoundingUtils() {}

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }
}
