/*
 * Wraps a map in a read-only view and compares and hashes ValueMap instances by their entries.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 不可变的值映射
 */
public final class ValueMap {

    public final Map entries;

    static {
        EMPTY = new ValueMap(new HashMap<>());
    }

    public ValueMap(HashMap data) {
        // The wrapper is a view, not a copy, so later changes to the passed HashMap show through
        // entries.
        this.entries = Collections.unmodifiableMap(data);
    }

    public static final ValueMap EMPTY;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueMap)) return false;
        ValueMap otherMap = (ValueMap) other;
        // Delegates to Map equality, so two maps with equal key-value pairs count as equal.
        return this.entries.equals(otherMap.entries);
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }
}
