/*
 * Zero-size set on AbstractSet, which derives contains, equals and hashCode from iterator and
 * size. It therefore matches any empty Set, and iterating over it yields nothing.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The shared empty read-only set (Kotlin's EmptySet): no elements; it equals any other empty set.
 * EmptySetImpl, EmptySetValue, EmptyItemSet and EmptyValues hold INSTANCE.
 */
public final class EmptySet extends AbstractSet implements Serializable {
    public static final EmptySet INSTANCE = new EmptySet();

    private EmptySet() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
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
