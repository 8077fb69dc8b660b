/*
 * toList copies any ItemCollection or Iterable into a fresh ArrayList in iteration order; an empty
 * source gives an empty list, and any other argument fails the Iterable cast.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Collects a sequence (or any iterable) into a new list, in order. */
public final class ListExt {
    private ListExt() {
    }

    public static List toList(Object sequence) {
        Iterator it = sequence instanceof ItemCollection ? ((ItemCollection) sequence).iterator() : ((Iterable) sequence).iterator();
        ArrayList out = new ArrayList();
        while (it.hasNext()) out.add(it.next());
        return out;
    }
}
