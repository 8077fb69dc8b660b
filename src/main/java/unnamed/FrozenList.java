/*
 * copyOf is the way in, and it shares one EMPTY instance for empty input. get is the only access
 * path; the mutators are AbstractList's, which throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Unmodifiable list holding its own copy of the elements (the same idea as ImmutableList; kept as
 * its own class because copyOf must return a FrozenList). equals and hashCode are List's.
 */
public final class FrozenList extends AbstractList implements RandomAccess {
    public static final FrozenList EMPTY = new FrozenList(new Object[0]);

    public final Object[] elements;

    public FrozenList(Object[] elements) {
        // The array is kept as given, so callers other than copyOf must not change it afterwards.
        this.elements = elements;
    }

    /** A FrozenList is returned as is, since it cannot change; anything else is copied. */
    public static FrozenList copyOf(Collection collection) {
        if (collection instanceof FrozenList) {
            return (FrozenList) collection;
        }
        Object[] copy = collection.toArray();
        // toArray yields an array the source no longer refers to, which detaches the list from it;
        // every empty input yields the single EMPTY.
        return copy.length == 0 ? EMPTY : new FrozenList(copy);
    }

    @Override
    public Object get(int index) {
        // Checked explicitly so that the message states both the index and the size.
        if (index < 0 || index >= elements.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + elements.length);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
