/*
 * A read-only Map.Entry over a key, a value and a count. Its equals and hashCode follow the
 * Map.Entry contract, so it matches any other map's entry that has the same key and value.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * One key-value pair of a ScatterMap as SlotScanContinuation emits it (SlotEntry is the
 * lazy-grid interval of the same name, so the map entry has this name). count is how many values
 * the entry stands for; a plain map entry stands for one.
 */
public final class SlotMapEntry implements Map.Entry<Object, Object> {
    public final Object key;
    /**
     * count takes no part in equals or hashCode, so two entries that differ only in count are
     * equal.
     */
    public final int count;
    public final Object value;

    public SlotMapEntry(Object key, int count, Object value) {
        this.key = key;
        this.count = count;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /** The entry is a snapshot of the slot, so it cannot write through to the map. */
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object o) {
        // Any Map.Entry can match; for example, a HashMap entry "a"=1 equals a SlotMapEntry with
        // key "a", value 1 and count 3.
        return o instanceof Map.Entry && Objects.equals(key, ((Map.Entry) o).getKey())
                && Objects.equals(value, ((Map.Entry) o).getValue());
    }

    @Override
    public int hashCode() {
        // This is the hash Map.Entry specifies, key hash XOR value hash, so equal entries from
        // other maps hash the same, and a null key or value counts as 0.
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }
}
