package unnamed;

/**
 * Shared helpers. g, h and j are steps of a combined hashCode: add the hash of a boolean, long or
 * string to the running hash and multiply. m starts "prefix value suffix" in a StringBuilder. p
 * adds delta to a number and stores the sum in a state.
 */
public abstract class HashCodeHelpers {
    public static int g(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int h(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int j(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static StringBuilder m(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static void p(Number number, int delta, MutableState state) {
        state.setValue(Integer.valueOf(number.intValue() + delta));
    }
}
