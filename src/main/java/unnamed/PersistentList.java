/*
 * Abstract immutable list whose change operations return new lists instead of modifying this one.
 * contains and containsAll rest on the subclass's indexOf, and iteration goes through
 * listIterator(0). subList returns a SubListView over this list, and plusAll adds the elements
 * through the builder from builder().
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentList extends BaseList {

    @Override
    public final boolean contains(Object element) {
        // Membership is decided by indexOf alone, so it uses whatever equality the subclass's
        // indexOf applies.
        if (indexOf(element) != -1) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable<Object> iterable = (Iterable) collection;
        // An empty collection counts as contained by any list, including an empty one.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                // Stops at the first missing element, so later elements are not checked.
                return false;
            }
        }
        return true;
    }

    public abstract PersistentList filter(ElementPredicate predicate);

    public abstract PersistentList insert(int index, Object value);

    public abstract PersistentList plus(Object element);

    public PersistentList plusAll(Collection elements) {
        PersistentListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    public abstract PersistentList removeAt(int index);

    public abstract PersistentList replaceAt(int index, Object element);

    public abstract PersistentListBuilder builder();

    @Override
    public final Iterator iterator() {
        // Both iterator forms start at index 0, so subclasses only need to implement
        // listIterator(int).
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    public PersistentList() {
        super(0);
    }

}
