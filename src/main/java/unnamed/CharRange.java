/*
 * An inclusive int range with value equality.
 */
package unnamed;

/** A closed int range first..last (the nearest-items range of a lazy list). */
public final class CharRange {
    public final int first;
    public final int last;

    public CharRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public boolean equals(Object o) {
        // All empty ranges equal each other whatever their ends; for example, 5..3 equals 9..1.
        return o instanceof CharRange && (isEmpty() && ((CharRange) o).isEmpty() || ((CharRange) o).first == first && ((CharRange) o).last == last);
    }

    @Override
    public int hashCode() {
        // Empty ranges share the hash -1 to agree with equals.
        return isEmpty() ? -1 : first * 31 + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
