/*
 * min returns a when both values are equal.
 */
package unnamed;

/**
 * Helpers for long values.
 */
public final class Longs {
    private Longs() {
    }

    public static long min(long a, long b) {
        return a <= b ? a : b;
    }
}
