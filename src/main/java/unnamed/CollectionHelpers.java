/*
 * Exposes listOf under a record-building name. createRecord returns a new mutable ArrayList
 * holding the parts in argument order.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Another name for the collection helpers (CollectionUtils2, which it extends: listOf,
 * sizeOrDefault, joinToString, sorted, toList). createRecord is listOf under the name the
 * savers use for their saved records.
 */
public abstract class CollectionHelpers extends CollectionUtils2 {
    public static ArrayList createRecord(Object... parts) {
        return listOf(parts);
    }
}
