/*
 * Immutable pair of a key and a comparable value; the value's compareTo decides the order.
 */
package unnamed;

/** A keyed value that entries are sorted by (value ascending). */
public final class ValueEntry {
    public final Object key;
    public final Comparable value;

    public ValueEntry(Object key, Comparable value) {
        this.key = key;
        this.value = value;
    }
}
