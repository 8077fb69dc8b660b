/*
 * Zero-size list on AbstractList, whose equals and hashCode follow from the contents, so it equals
 * any empty List; the four static names alias one object.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty read-only list (Kotlin's EmptyList). INSTANCE, instance, g and EMPTY are the one
 * object; it equals any other empty list.
 */
public final class EmptyList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList instance = INSTANCE;
    public static final EmptyList g = INSTANCE;
    public static final EmptyList EMPTY = INSTANCE;

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    /**
     * Deserialization returns INSTANCE instead of a fresh copy, so identity checks against the
     * shared object still hold afterwards.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
