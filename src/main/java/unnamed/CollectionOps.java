/*
 * Adds copyOf to the inherited helpers. copyOf returns a fresh, mutable ArrayList copy of a
 * collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Another name for the collection helpers (CollectionUtils2, which it extends: toSet, distinct,
 * take, plus, sortedWith); copyOf is a new list of the items.
 */
public abstract class CollectionOps extends CollectionUtils2 {
    public static ArrayList copyOf(Collection items) {
        return new ArrayList(items);
    }
}
