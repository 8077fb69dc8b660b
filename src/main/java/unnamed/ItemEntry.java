/*
 * Pairs a key with its value; both are fixed at construction and may be null.
 */
package unnamed;

/** A keyed entry of a list: its key and the value stored under it. */
public final class ItemEntry {
    public final Object key;
    public final Object value;

    public ItemEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
