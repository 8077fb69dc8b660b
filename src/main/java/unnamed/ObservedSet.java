package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Wraps the given set without copying it. Iteration and removal act on that set; notifyRemoved
 * tells the removal listener, when one is set, that an item left it.
 */
public final class ObservedSet implements SetSource {
    public final Set items;
    public kotlin.jvm.functions.Function1<Object, ?> onRemoved;

    public ObservedSet(Set set) {
        this.items = set;
    }

    public Iterator iterator() {
        return items.iterator();
    }

    public boolean remove(Object item) {
        return items.remove(item);
    }

    public void notifyRemoved(Object item) {
        if (onRemoved != null) {
            onRemoved.invoke(item);
        }
    }
}
