/*
 * Holds the separator for joining key-value pairs and turns each key or value into text.
 */
package unnamed;

import java.util.Objects;

/**
 * Joins map entries as key=value pairs with a separator between pairs (a map joiner); toText is
 * the text of one key or value (a CharSequence as it is, anything else by toString, so a null
 * part fails).
 */
public final class KeyValueJoiner {
    public final String separator;

    public KeyValueJoiner(String separator) {
        this.separator = Objects.requireNonNull(separator);
    }

    public static CharSequence toText(Object part) {
        Objects.requireNonNull(part);
        // A CharSequence comes back unchanged, keeping its own type; every other object is
        // converted through toString.
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }
}
