/*
 * Zero-size list built on AbstractList, which derives equals, hashCode and iteration from size and
 * get; get throws IndexOutOfBoundsException naming the index.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An empty read-only list (Kotlin's EmptyList) for callers that hold it under this type; it
 * equals any other empty list. EmptyList (final) is the same thing under the backbone's name;
 * EmptyListHolder extends this class.
 */
public class EmptyItems extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyItems INSTANCE = new EmptyItems();

    /**
     * Protected so EmptyListHolder can subclass it; each subclass instance is a separate object
     * that still equals INSTANCE.
     */
    protected EmptyItems() {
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
}
