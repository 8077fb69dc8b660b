/*
 * Keeps the size a second time under the field name count.
 */
package unnamed;

/**
 * The read-only list over an array under the name the multimap and timeline code use: one thing
 * with ArrayBackedList (Guava's RegularImmutableList), which it extends; count is its size.
 */
public class ArrayImmutableList extends ArrayBackedList {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0], 0);

    /**
     * Set from the same constructor argument as size and never changed, so the two cannot drift
     * apart.
     */
    public final int count;

    public ArrayImmutableList(Object[] elements, int count) {
        super(elements, count);
        this.count = count;
    }
}
