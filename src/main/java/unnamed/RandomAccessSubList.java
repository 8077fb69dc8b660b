/*
 * Wrapped list that adds the RandomAccess marker and passes all four arguments to WrappedList
 * unchanged.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends WrappedList implements RandomAccess {
    public RandomAccessSubList(MapBasedMultimap multimap, Object key, List delegate, WrappedList ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
