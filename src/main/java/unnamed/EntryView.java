/*
 * Wraps a map entry so that reads pass through a transformer. The key is returned as stored, the
 * value goes through ActionDispatcher.apply on every getValue call, and writes are refused.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * A map entry seen through a transforming function (a transformed map's entry): the key is the
 * entry's, the value is the function applied to the entry's value, computed on each read.
 * It cannot be set.
 */
public final class EntryView implements Map.Entry {
    public final Map.Entry entry;
    public final ActionDispatcher transformer;

    public EntryView(Map.Entry entry, ActionDispatcher transformer) {
        this.entry = entry;
        this.transformer = transformer;
    }

    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        // The result is not cached. Each call applies the transformer again, so equals, hashCode
        // and toString each apply it afresh.
        return transformer.apply(entry.getValue());
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("a transformed entry cannot be set");
    }

    @Override
    public boolean equals(Object other) {
        // Compares against the transformed value, not the stored one.
        return other instanceof Map.Entry && Objects.equals(getKey(), ((Map.Entry) other).getKey())
                && Objects.equals(getValue(), ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        // The key hash XOR the value hash, as Map.Entry specifies, so a view hashes like a plain
        // entry holding the transformed value.
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
