/*
 * Keeps its elements in a private ArrayList and inherits the rest of the List API from
 * AbstractList. AbstractList's iterators, contains and indexOf go through size and get, so they
 * are recorded as reads too.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * A list whose changes recompose its readers (Compose's SnapshotStateList), as ObservableState is
 * for one value: reading it (get, size, and so iteration) while a composition runs is recorded
 * against the current restart scope (Composer.recordRead), and every change (add, set, remove,
 * clear) invalidates those scopes (Composer.notifyWrite). Reads and writes are tracked under a
 * token of the list's own, since the readers map compares keys with equals and a list's equals
 * follows its contents.
 */
public final class ObservableList extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> items = new ArrayList<>();
    private final Object token = new Object();

    public ObservableList() {
    }

    @Override
    public Object get(int index) {
        Composer.recordRead(token);
        return items.get(index);
    }

    @Override
    public int size() {
        Composer.recordRead(token);
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        // modCount counts structural changes, so AbstractList's iterators fail fast when the list
        // changes under them.
        modCount++;
        Composer.notifyWrite(token);
    }

    @Override
    public Object set(int index, Object element) {
        Object previous = items.set(index, element);
        // Storing the identical object at the same index notifies no one. set does not touch
        // modCount because the length is unchanged.
        if (previous != element) {
            Composer.notifyWrite(token);
        }
        return previous;
    }

    @Override
    public Object remove(int index) {
        Object removed = items.remove(index);
        modCount++;
        Composer.notifyWrite(token);
        return removed;
    }

    @Override
    public void clear() {
        // Clearing an empty list is no change, so no scopes are invalidated.
        if (items.isEmpty()) {
            return;
        }
        items.clear();
        modCount++;
        Composer.notifyWrite(token);
    }
}
