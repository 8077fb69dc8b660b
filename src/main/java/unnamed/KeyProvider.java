/*
 * Maps a lazy row's index to that row's key.
 */
package unnamed;

import java.util.List;

/** The key of a lazy row (index -> key): the list's element at the index, or the index itself for a null element. */
public final class KeyProvider implements ValueCallback3 {
    public final List items;

    public KeyProvider(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        Object item = items.get(i);
        // The index arrives boxed; for items [x, null], index 0 gives x and index 1 gives the
        // Integer 1.
        return item != null ? item : Integer.valueOf(i);
    }
}
