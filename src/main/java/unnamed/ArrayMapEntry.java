/*
 * A map entry that works as a live view of one key and value pair stored next to each other in a
 * map's keysAndValues array, so reads and setValue go straight to that shared array.
 */
package unnamed;

import java.util.Map;

/**
 * Implements {@link Map.Entry} such that it is backed by a {@link FlatArrayMap}.
 */
public final class ArrayMapEntry implements Map.Entry {

    public final FlatArrayMap array;

    /**
     * Slot of the key; the value always sits in the next slot, index + 1.
     */
    public final int index;

    public ArrayMapEntry(FlatArrayMap array, int index) {
        this.array = array;
        this.index = index;
    }


    @Override
    public boolean equals(final Object o) {

        if (!(o instanceof ArrayMapEntry)) {
            return false;
        }

        final ArrayMapEntry other = (ArrayMapEntry) o;
        // Equality compares both key and value, but only against other ArrayMapEntry instances.
        return getKey().equals(other.getKey()) && getValue().equals(other.getValue());
    }

    @Override
    public Object getKey() {
        return array.keysAndValues[index];
    }

    @Override
    public Object getValue() {
        return array.keysAndValues[index + 1];
    }

    @Override
    public int hashCode() {
        // Hashes the key alone, which agrees with equals because equal entries have equal keys.
        return getKey().hashCode();
    }

    @Override
    public Object setValue(final Object v) {
        // A null value is refused with a logged error and null is returned, leaving the array
        // unchanged.
        if (null == v) {
            Logger.reportError("Key or value must not be null.");
            return null;
        }

        final Object old = getValue();
        array.keysAndValues[index + 1] = v;
        return old;
    }
}
