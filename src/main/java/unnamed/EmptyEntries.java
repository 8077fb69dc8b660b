/*
 * Singleton zero-length list. AbstractList derives iteration, equality and hashing from size and
 * get, so it equals any empty list, and get throws for every index.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty, immutable list of entries (Kotlin's EmptyList), e.g. no sync conflicts. */
public final class EmptyEntries extends AbstractList implements RandomAccess, java.io.Serializable {
    public static final EmptyEntries EMPTY = new EmptyEntries();

    private EmptyEntries() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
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
