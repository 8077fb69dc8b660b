/*
 * Keeps the most recent capacity elements in insertion order, readable by index from the oldest.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

/**
 * Fixed-capacity list over a circular array: elements run from startIndex for size slots, wrapping
 * at capacity. Adding to a full buffer drops the oldest element.
 */
public final class RingBuffer extends AbstractList implements RandomAccess {
    public final Object[] buffer;
    public final int capacity;
    public int startIndex;
    public int size;

    public RingBuffer(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("ring buffer capacity should not be negative but it is " + capacity);
        }
        this.buffer = new Object[capacity];
        this.capacity = capacity;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        // The logical index counts from the oldest element. With capacity 3, after adding a, b, c,
        // d the buffer holds d, b, c with startIndex 1, so get(0) is b and get(2) wraps to slot 0,
        // d.
        return buffer[(startIndex + index) % capacity];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Iterator iterator() {
        return new RingBufferIterator(this);
    }

    @Override
    public boolean add(Object element) {
        // Capacity 0 keeps nothing and reports the add as not done; this also keeps the modulo
        // below from dividing by zero.
        if (capacity == 0) {
            return false;
        }
        if (size == capacity) {
            // When the buffer is full, the new element overwrites the oldest slot and the start
            // moves one on, while size stays at capacity.
            buffer[startIndex] = element;
            startIndex = (startIndex + 1) % capacity;
        } else {
            buffer[(startIndex + size) % capacity] = element;
            size++;
        }
        // Bumps AbstractList's modification count on every successful add.
        modCount++;
        return true;
    }
}
