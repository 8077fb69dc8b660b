/*
 * Subtype of ArrayBackedList with its own EMPTY instance, so an empty list of this type needs no
 * new allocation.
 */
package unnamed;

/**
 * Another name for ArrayBackedList (a read-only list over an array), which it extends; the
 * media session builder's button lists and a media item's subtitle list have this type.
 */
public class ArrayFixedList extends ArrayBackedList {
    public static final ArrayFixedList EMPTY = new ArrayFixedList(new Object[0], 0);

    public ArrayFixedList(Object[] elements, int size) {
        super(elements, size);
    }
}
