/*
 * Serves a fixed-length prefix of an array as an ImmutableList, so the backing array may be longer
 * than the list.
 */
package unnamed;

import java.util.Arrays;

/**
 * The read-only list over elements[0..size) (Guava's RegularImmutableList): the ImmutableList
 * that the media code builds from arrays. ArrayFixedList is another name for it.
 */
public class ArrayBackedList extends ImmutableList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);

    public final Object[] elements;
    public final int size;

    public ArrayBackedList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        // Checks against size, not elements.length, so slots past size stay invisible even when
        // the array holds values there.
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] toArray() {
        // Copies only the first size slots, so a caller cannot write into the backing array
        // through the result.
        return Arrays.copyOf(elements, size);
    }
}
