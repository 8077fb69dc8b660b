/*
 * Static, stateless helpers; each hash step folds one field into a running value, and callers
 * chain the steps over their fields.
 */
package unnamed;

/**
 * Shared helpers. combineHashBoolean, combineHashLong and combineHashString are steps of a
 * combined hashCode: add the hash of a boolean, long or string to the running hash and multiply.
 * newStringBuilder starts "prefix value suffix" in a StringBuilder. incrementState adds delta to a
 * number and stores the sum in a state.
 */
public abstract class HashCodeHelpers {
    public static int combineHashBoolean(int hash, int multiplier, boolean value) {
        // Example: hash 1, multiplier 31 and true give (1 + 1231) * 31 = 38192, since
        // Boolean.hashCode(true) is 1231.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineHashLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineHashString(String value, int hash, int multiplier) {
        // A null value throws NullPointerException.
        return (value.hashCode() + hash) * multiplier;
    }

    public static StringBuilder newStringBuilder(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static void incrementState(Number number, int delta, MutableState state) {
        // intValue truncates a non-integer number before delta is added, and the state always
        // receives a boxed Integer.
        state.setValue(Integer.valueOf(number.intValue() + delta));
    }
}
