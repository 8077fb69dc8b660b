/*
 * Provides an array-backed list with manual growth. items[0, size) holds the live elements, and
 * every slot from size up is null. Removal shifts the later elements left, and clear nulls the
 * used slots instead of replacing the array, so its capacity is kept for reuse.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable vector over an array (Compose's MutableVector): items holds the elements in
 * [0, size), add appends (growing the array), removeAt and remove take one out, clear empties it.
 * ArrayQueue is another name for it (a subclass).
 */
public class RequestList {
    public Object[] items;
    public int size;

    public RequestList(Object[] items) {
        this.items = items;
    }

    public final void add(Object item) {
        // When full, the array at least doubles, with a minimum of 16. A 0-length array grows to
        // 16, and a full 16 grows to 32.
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = item;
    }

    public final Object get(int index) {
        // The check is against size, not items.length, so slots past the live elements cannot be
        // read.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return items[index];
    }

    public final Object removeAt(int index) {
        Object item = get(index);
        // Shifts the later elements one slot left to close the gap: removing index 1 of [a, b, c]
        // gives [a, c].
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        // Nulling the freed last slot keeps the rule that slots past size are null, and drops the
        // reference.
        items[--size] = null;
        return item;
    }

    public final boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            // Only the first equal element is removed, and null matches null.
            if (java.util.Objects.equals(items[i], item)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final void clear() {
        // Only the used range is cleared; the array itself, and so its capacity, stays.
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
