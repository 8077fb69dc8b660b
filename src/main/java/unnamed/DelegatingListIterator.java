/*
 * Every method forwards to delegate and adds nothing. Positions, failures and
 * concurrent-modification checks are therefore exactly those of the backing iterator, and remove,
 * set and add change the backing list directly.
 */
package unnamed;

import java.util.ListIterator;

/**
 * List iterator of a DelegatingList: every step goes to the backing list's iterator.
 */
public final class DelegatingListIterator implements ListIterator {
    public final DelegatingList list;
    public final ListIterator delegate;
    public final int variant;

    public DelegatingListIterator(DelegatingList list, ListIterator delegate, int variant) {
        this.list = list;
        this.delegate = delegate;
        this.variant = variant;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // Past the end, the NoSuchElementException comes from the delegate's next, as the
        // ListIterator contract requires.
        return this.delegate.next();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object previous() {
        return this.delegate.previous();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        // Any IllegalStateException, such as remove before next, or UnsupportedOperationException
        // comes from the delegate.
        this.delegate.remove();
    }

    @Override
    public final void set(Object element) {
        this.delegate.set(element);
    }

    @Override
    public final void add(Object element) {
        this.delegate.add(element);
    }
}
