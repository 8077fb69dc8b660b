/*
 * Wraps an array without copying it, so later writes to that array show through get, and only the
 * first size slots are reachable. toArray hands out a copy of just those slots, so a caller can't
 * change the list through it. EMPTY shares one zero-length array.
 */
package unnamed;

import java.util.Arrays;

/**
 * The array-backed read-only list (Guava's RegularImmutableList): the first size elements of an
 * array that the list does not copy. EMPTY is the shared empty list.
 */
public final class RegularScrollbar extends Scrollbar {
    public static final RegularScrollbar EMPTY = new RegularScrollbar(new Object[0], 0);

    private final Object[] elements;
    private final int size;

    public RegularScrollbar(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(elements, size);
    }
}
