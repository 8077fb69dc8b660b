/*
 * Every list made here is an OfArray over an array and a size, or the one shared empty instance.
 * of and the builder refuse nulls before wrapping. copyOf returns an existing full ImmutableList
 * itself rather than copying it. Reads check bounds against size, not the array length, so the
 * tail of a longer array stays hidden.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A read-only list (Guava's ImmutableList, as the media code uses it): of, copyOf, builder, and
 * the shared empty list iterator. Subclasses give get and size; a view over part of another list
 * says so with isPartialView. Adding or removing throws UnsupportedOperationException.
 */
public abstract class ImmutableList<E> extends AbstractList<E> implements RandomAccess, TrackSet<E> {

    /** The list of elements[0..size), which is not copied: the caller gives up the array. */
    public static ImmutableList fromArray(int size, Object[] elements) {
        // Every zero-size request returns Empty.LIST, so empty lists built any way are the same
        // object. Empty is a holder class, initialised on first use.
        return size == 0 ? Empty.LIST : new OfArray(elements, size);
    }

    /**
     * EMPTY is that same shared instance, reached through fromArray.
     */
    public static final ImmutableList EMPTY = fromArray(0, new Object[0]);
    /**
     * One IndexedListView over EMPTY at position 0, published under the several names its callers
     * use.
     */
    public static final IndexedListView EMPTY_VIEW = new IndexedListView(EMPTY, 0);
    public static final IndexedListView EMPTY_ITERATOR = EMPTY_VIEW;
    public static final IndexedListView emptyView = EMPTY_VIEW;

    public boolean isPartialView() {
        return false;
    }

    public static ImmutableList of(Object... elements) {
        // All elements are checked before anything is copied, so a null anywhere fails the whole
        // call and no list is made. The clone means later writes to the caller's array do not
        // reach the list.
        for (Object e : elements) if (e == null) throw new NullPointerException("null element");
        return fromArray(elements.length, elements.clone());
    }

    public static ImmutableList copyOf(Collection elements) {
        // A partial view, like any other collection, goes through toArray and of, which checks
        // nulls and makes a fresh array.
        if (elements instanceof ImmutableList && !((ImmutableList) elements).isPartialView()) {
            return (ImmutableList) elements;
        }
        return of(elements.toArray());
    }

    /** A new builder (ImmutableListBuilder is the name its callers keep it under). */
    public static <E> ImmutableListBuilder<E> builder() {
        return new ImmutableListBuilder<>();
    }

    /** Collects elements, then build() makes the list; null elements are refused. */
    public static class Builder<E> {
        private final ArrayList<Object> items = new ArrayList<>();

        public Builder<E> add(E element) {
            // Refuses null at add time, so build never meets one.
            if (element == null) throw new NullPointerException("null element");
            items.add(element);
            return this;
        }

        public Builder<E> addAll(Iterable<? extends E> elements) {
            for (E e : elements) add(e);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ImmutableList<E> build() {
            // toArray returns a new array that the builder does not keep, so fromArray can hold it
            // without copying. A builder can build more than once, each time from the items added
            // so far.
            return (ImmutableList<E>) fromArray(items.size(), items.toArray());
        }
    }

    private static final class Empty {
        static final ImmutableList LIST = new OfArray(new Object[0], 0);
    }

    private static final class OfArray extends ImmutableList {
        private final Object[] elements;
        private final int size;

        OfArray(Object[] elements, int size) {
            this.elements = elements;
            this.size = size;
        }

        @Override
        public Object get(int index) {
            // Checks against size, not elements.length, so an array longer than size never exposes
            // its tail.
            if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
            return elements[index];
        }

        @Override
        public int size() {
            return size;
        }

        @Override
        public Object[] toArray() {
            // A copy trimmed to size, so callers cannot write into the list's array.
            return Arrays.copyOf(elements, size);
        }
    }
}
