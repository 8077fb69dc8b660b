/*
 * appendLong leaves the builder open, so the caller appends the remaining fields and the closing
 * text. The long is written as decimal digits, and a negative value keeps its minus sign.
 */
package unnamed;

/**
 * Outlined pieces of generated hashCode and toString methods under another name: DataClassHelpers
 *, which it extends; it adds the toString step that starts a builder with a prefix, a long
 * value and the next field's label.
 */
public abstract class StringHashHelpers extends DataClassHelpers {
    /** A builder holding prefix, value, label ("CacheEntry(length=" 12 ", modified="). */
    public static StringBuilder appendLong(long value, String prefix, String label) {
        return new StringBuilder(prefix).append(value).append(label);
    }
}
