/*
 * Combines a one-entry lookahead slot with a static settings reader that falls back to the default
 * instead of throwing on a missing, denied or unconvertible property.
 */
package unnamed;

import java.util.function.Function;

/**
 * A source of pages read one at a time: fetchNext gives the next entry (null at the end) and
 * nextPage caches the one PageIterator has looked ahead at. read looks up a setting from the
 * system properties, converted by the function, falling back to the default when it is absent
 * or cannot be converted.
 */
public abstract class BookConfig {
    public PageEntry nextPage;

    public abstract PageEntry fetchNext();

    public static Object read(String key, Function converter, Object defaultValue) {
        String value;
        try {
            value = System.getProperty(key);
        } catch (SecurityException denied) {
            return defaultValue;
        }
        if (value == null) {
            return defaultValue;
        }
        try {
            // Only RuntimeException is caught. For example, Integer::valueOf on "abc" throws
            // NumberFormatException and the default is returned, but an Error from the converter
            // still propagates. A null from the converter is returned as is.
            return converter.apply(value);
        } catch (RuntimeException unconvertible) {
            return defaultValue;
        }
    }
}
