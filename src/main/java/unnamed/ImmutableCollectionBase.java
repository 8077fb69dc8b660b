package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

/**
 * Base for read-only collections: every method that would change the contents throws
 * UnsupportedOperationException.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    public abstract boolean isPartialView();

    /**
     * Copies the elements into the array starting at the given offset and returns the index after the last one.
     */
    public int copyInto(int offset, Object[] dst) {
        Iterator iterator = createIterator();
        while (iterator.hasNext()) {
            dst[offset] = iterator.next();
            offset++;
        }
        return offset;
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final Object[] toArray(Object[] other) {
        Objects.requireNonNull(other);
        int size = size();
        // When the given array is too small, an array-backed collection copies its backing range
        // directly; otherwise a new array of the same component type and exact size is made.
        if (other.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), other.getClass());
            }
            if (other.length != 0) {
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } else if (other.length > size) {
            other[size] = null;
        }
        copyInto(0, other);
        return other;
    }

    /** If this collection is backed by an array, returns that array. Otherwise, returns {@code null}. */
    public Object[] internalArray() {
        return null;
    }

    /**
     * If this collection is backed by an array, returns the index in that array where this collection's elements
     * start.
     */
    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    /** If this collection is backed by an array, returns the index in that array after where this collection's elements end.  */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    abstract public boolean contains(Object object);

    abstract public ReadOnlyIterator createIterator();

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    @Override
    public final Spliterator spliterator() {
        // The spliterator reports non-null, immutable and ordered elements, so elements are taken
        // to never be null.
        return Spliterators.spliterator(
                this,
                Spliterator.NONNULL | Spliterator.IMMUTABLE | Spliterator.ORDERED);
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public ImmutableList asImmutableList() {
        // An empty collection returns the shared empty list instead of allocating a new one.
        if (isEmpty()) {
            return ImmutableList.EMPTY;
        }
        Object[] elements = toArray(EMPTY_ARRAY);
        return ImmutableList.fromArray(elements.length, elements);
    }
}
