package unnamed;

/**
 * Shared helpers: a adds a float's hash to a running hash and multiplies (one step of a combined
 * hashCode); j appends a number to a prefix.
 */
public abstract class gt0 {
    public static int a(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static String j(long value, String prefix) {
        return prefix + value;
    }
}
