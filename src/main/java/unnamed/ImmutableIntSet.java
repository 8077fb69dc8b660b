/*
 * Wraps a LinkedHashSet that is built once in the constructor. contains and size read it directly,
 * and iteration goes through an unmodifiable view, so calling remove on the iterator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * An immutable set (Guava's ImmutableSet) holding the given elements once each, in first-seen
 * order; SessionCommand keeps its error-code sets in it.
 */
public final class ImmutableIntSet extends AbstractSet {
    private final LinkedHashSet elements;

    /**
     * Only values[0..count) is taken, and a repeat keeps its first position: [a, b, a] with count
     * 3 gives {a, b}. A count larger than the array length makes subList throw.
     */
    ImmutableIntSet(Object[] values, int count) {
        this.elements = new LinkedHashSet(Arrays.asList(values).subList(0, count));
    }

    @Override
    public boolean contains(Object value) {
        return elements.contains(value);
    }

    @Override
    public Iterator iterator() {
        return java.util.Collections.unmodifiableSet(elements).iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
