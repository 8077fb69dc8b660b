/*
 * Keeps an owner's cached child element list in step with this list. Each overridden mutator first
 * drops the cache and then makes the change through ArrayList, so the next read rebuilds from the
 * current contents. A list made without an owner acts as a plain ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list that tells its owner when its contents change (jsoup's element child list): every
 * change drops the owner element's cached list of child elements, so childElements() is built
 * again from the current children. NodeList(kind, items) is a plain copy of items with no owner
 * (a list to build a sequence on).
 */
public class NodeList extends ArrayList {
    /**
     * Null for lists built with the copying constructor; changes to those notify nobody.
     */
    public final Element owner;

    public NodeList(Element owner, int initialCapacity) {
        super(initialCapacity);
        this.owner = owner;
    }

    /**
     * kind is not stored; the items are copied once by ArrayList's constructor, which does not go
     * through the overridden add.
     */
    public NodeList(int kind, Collection items) {
        super(items);
        this.owner = null;
    }

    /** Drops the owner's cached child elements. */
    public final void onContentsChanged() {
        // The null check lets owner-less lists work as plain lists.
        if (owner != null) {
            owner.childrenCache = null;
        }
    }

    @Override
    public Object set(int index, Object element) {
        // The cache is dropped before the change, whether or not the change happens: removing an
        // absent object or adding at a bad index still clears it, which only forces a rebuild.
        onContentsChanged();
        return super.set(index, element);
    }

    @Override
    public boolean add(Object element) {
        onContentsChanged();
        return super.add(element);
    }

    @Override
    public void add(int index, Object element) {
        onContentsChanged();
        super.add(index, element);
    }

    @Override
    public Object remove(int index) {
        onContentsChanged();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        onContentsChanged();
        return super.remove(o);
    }

    @Override
    public void clear() {
        // Clearing an empty list drops the cache too.
        onContentsChanged();
        super.clear();
    }

    @Override
    public boolean addAll(Collection c) {
        onContentsChanged();
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection c) {
        onContentsChanged();
        return super.addAll(index, c);
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        onContentsChanged();
        super.removeRange(fromIndex, toIndex);
    }

    @Override
    public boolean removeAll(Collection c) {
        onContentsChanged();
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection c) {
        onContentsChanged();
        return super.retainAll(c);
    }
}
