/*
 * Stateless static helpers; addFloatHash can be chained one field at a time.
 */
package unnamed;

/**
 * Shared helpers: addFloatHash adds a float's hash to a running hash and multiplies (one step of a combined
 * hashCode); withPrefix appends a number to a prefix.
 */
public abstract class gt0 {
    public static int addFloatHash(float value, int hash, int multiplier) {
        // Example: with hash 0 and multiplier 31 the result is Float.hashCode(value) * 31;
        // overflow wraps as int arithmetic does.
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }
}
