/*
 * Static range helpers for callers that expect Kotlin's range functions. The int and float clamps
 * forward to ColorUtilsKt, while maxComparable and coerceAtLeast compare directly. None of them
 * keep state.
 */
package unnamed;

/**
 * Range helpers as the paged reader calls them (Kotlin's maxOf/coerceIn/coerceAtLeast;
 * ColorUtilsKt.coerceIn does the clamping): maxComparable is the larger of two comparables (the
 * first when equal).
 */
public final class DimensionKt {
    private DimensionKt() {
    }

    public static Comparable maxComparable(Comparable a, Comparable b) {
        return a.compareTo(b) >= 0 ? a : b;
    }

    public static int coerceIn(int value, int min, int max) {
        return ColorUtilsKt.coerceIn(value, min, max);
    }

    public static float coerceInFloat(float value, float min, float max) {
        return ColorUtilsKt.coerceIn(value, min, max);
    }

    public static int coerceAtLeast(int value, int min) {
        // Only a lower bound applies: coerceAtLeast(-3, 0) gives 0 and coerceAtLeast(5, 0) gives
        // 5.
        return value < min ? min : value;
    }
}
