/*
 * Immutable pair whose equality and hash both cover the two values, nulls included.
 */
package unnamed;

/** A pair of values (a header's name and value), compared by both. */
public final class Couple {
    public final Object first;
    public final Object second;

    public Couple(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Couple && EqualityUtils.areEqual(first, ((Couple) o).first)
                && EqualityUtils.areEqual(second, ((Couple) o).second);
    }

    @Override
    public int hashCode() {
        // Null counts as 0, so ("a", null) hashes to "a".hashCode() * 31; equal pairs hash alike.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        // For example, ("Accept", null) prints as "(Accept, null)".
        return "(" + first + ", " + second + ')';
    }
}
