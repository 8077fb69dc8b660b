/*
 * A list backed by an ArrayList that accepts changes until build() is called; after that, set, add
 * and remove throw. Reads go straight to the backing list and stay available after freezing.
 * Iteration goes through a BuilderListIterator that is given this list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A list built in place and then frozen (Kotlin's buildList): add while building, build() makes
 * it read-only. The database, backup and stats code use it for query results.
 */
public class EntityList<E> extends AbstractList<E> implements java.util.RandomAccess, BuilderList<E> {
    private final ArrayList<E> items;
    private boolean frozen;

    public EntityList() {
        items = new ArrayList<>();
    }

    public EntityList(int capacity) {
        items = new ArrayList<>(capacity);
    }

    /** Freezes the list and returns it. */
    public EntityList<E> build() {
        // Freezing is one-way, since nothing resets frozen, and build returns this same object,
        // not a copy.
        frozen = true;
        return this;
    }

    public boolean isFrozen() {
        return frozen;
    }

    private void checkMutable() {
        if (frozen) throw new UnsupportedOperationException("list is read-only");
    }

    public int getSize() {
        return items.size();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public E set(int index, E element) {
        checkMutable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        checkMutable();
        // modCount is AbstractList's structural-change counter; add and remove raise it, and set
        // does not, since the size stays the same.
        modCount++;
        items.add(index, element);
    }

    @Override
    public E remove(int index) {
        checkMutable();
        modCount++;
        return items.remove(index);
    }

    @Override
    public java.util.ListIterator<E> listIterator(int index) {
        return new BuilderListIterator(this, index);
    }
}
