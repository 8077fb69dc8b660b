/*
 * Abstract list that routes size to count and remove(int) to removeAt, so a subclass implements
 * those two plus get; both bridges are final.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class RemovableList extends AbstractList implements List, CollectionMarker {
    public RemovableList() {}

    public RemovableList(int ignored) {}

    public abstract int count();

    public abstract Object removeAt(int index);

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return count();
    }
}
