/*
 * An array-backed list: the elements live in content[0..size). The array doubles when full, and
 * inserts and removals shift the tail with System.arraycopy.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A growable array of items (the UI runtime's mutable vector): content holds the items, size the
 * count in use, which callers read directly. As a List it supports adding, replacing and removing
 * at any index.
 */
public class ItemList<E> extends AbstractList<E> implements RandomAccess {
    public Object[] content;
    public int size;

    public ItemList() {
        this(16);
    }

    public ItemList(int capacity) {
        // Capacity is at least 1, so doubling in add always grows the array.
        content = new Object[Math.max(capacity, 1)];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        return (E) content[index];
    }

    @Override
    public E set(int index, E element) {
        E old = get(index);
        content[index] = element;
        return old;
    }

    @Override
    public void add(int index, E element) {
        if (index < 0 || index > size) throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        // Doubling keeps appends amortised constant; a full 16-slot array becomes 32.
        if (size == content.length) content = Arrays.copyOf(content, size * 2);
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
        // modCount marks a structural change, so AbstractList iterators fail fast; set leaves it
        // alone.
        modCount++;
    }

    @Override
    public E remove(int index) {
        E old = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // The vacated last slot is nulled so the array no longer holds the removed element.
        content[--size] = null;
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
        modCount++;
    }
}
