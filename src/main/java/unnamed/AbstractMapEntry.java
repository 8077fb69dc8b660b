/*
 * Supplies value-based equality, hashing and printing for read-only map entries, all built on the
 * subclass's getKey and getValue; setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Map entry with the Map.Entry contract's equals, hashCode and "key=value" toString.
 */
public abstract class AbstractMapEntry implements Map.Entry {
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // Null parts count as 0. Because XOR cancels equal values, an entry whose key and value
        // hash alike, such as "a"="a", hashes to 0.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
