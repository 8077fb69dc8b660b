/*
 * Reads the key and the value from the table's parallel keys and values arrays at the stored index
 * each time they are asked for. equals and hashCode follow the Map.Entry rules, so the entry
 * compares correctly with entries from any map.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * The index-th entry of a CompactHashTable as a map entry; the table is immutable, so setValue is
 * not supported. Equal to any entry with equal key and value.
 */
public final class TableEntry implements Map.Entry {
    public final CompactHashTable table;
    public final int index;

    public TableEntry(CompactHashTable table, int index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public Object getKey() {
        // index must lie within the arrays' bounds; an index out of range throws when read, not at
        // construction.
        return this.table.keys[this.index];
    }

    @Override
    public Object getValue() {
        return this.table.values[this.index];
    }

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
        // Accepts any Map.Entry, so a HashMap entry with an equal key and value compares equal.
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        // The XOR of the key and value hashes, as Map.Entry requires; a null part hashes as 0.
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
