/*
 * Presents the elements of a backing set that pass a predicate, computed on demand. Nothing is
 * cached, so size, isEmpty and iteration reflect the backing set and the predicate at the moment
 * of the call. Writes go to the backing set: add refuses elements the predicate rejects, and
 * remove and clear touch only elements the view contains, so rejected elements in the backing set
 * survive.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A live view of the elements of unfiltered that predicate accepts. Adding an element the
 * predicate rejects fails; removal and clearing go through to the backing set.
 */
public class FilteredSet extends AbstractSet {
    public final Set unfiltered;
    public final ElementPredicate predicate;

    public FilteredSet(Set unfiltered, ElementPredicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public boolean add(Object element) {
        // Throws before touching the backing set, so a rejected element is never added; a
        // duplicate that passes gets false back from the backing add.
        if (!this.predicate.apply(element)) {
            throw new IllegalArgumentException("element rejected by the filter: " + element);
        }
        return this.unfiltered.add(element);
    }

    @Override
    public boolean contains(Object element) {
        return this.unfiltered.contains(element) && this.predicate.apply(element);
    }

    @Override
    public boolean remove(Object element) {
        // Checks membership in the view first, so an element the predicate rejects stays in the
        // backing set and false is returned.
        return contains(element) && this.unfiltered.remove(element);
    }

    @Override
    public void clear() {
        // Removes only accepted elements. Example: a backing set {1, 2, 3} with an even-number
        // predicate is left as {1, 3}.
        this.unfiltered.removeIf(this.predicate::apply);
    }

    @Override
    public boolean isEmpty() {
        // Stops at the first accepted element instead of counting them all.
        return !iterator().hasNext();
    }

    @Override
    public int size() {
        // Runs the predicate on every backing element, so each size call costs a full pass.
        int size = 0;
        for (Object element : this.unfiltered) {
            if (this.predicate.apply(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public Iterator iterator() {
        Iterator source = this.unfiltered.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!this.ready && source.hasNext()) {
                    Object candidate = source.next();
                    if (FilteredSet.this.predicate.apply(candidate)) {
                        this.next = candidate;
                        this.ready = true;
                    }
                }
                return this.ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.ready = false;
                return this.next;
            }

            @Override
            public void remove() {
                source.remove();
            }
        };
    }
}
