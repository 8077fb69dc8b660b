/*
 * sameValue unboxes other only after the null check and compares with ==, so a NaN never matches,
 * not even another NaN.
 */
package unnamed;

/** Float comparisons with a nullable side (Kotlin's areEqual(Float, Float?)): null never equals. */
public final class FloatChecks {
    private FloatChecks() {
    }

    public static boolean sameValue(float value, Float other) {
        return other != null && value == other.floatValue();
    }
}
