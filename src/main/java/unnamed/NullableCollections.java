/*
 * Returns the caller's own list rather than a copy; only null is replaced, by an immutable empty
 * list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's orEmpty for nullable lists: the list itself, or an empty one for null. */
public final class NullableCollections {
    private NullableCollections() {
    }

    public static List orEmpty(List list) {
        return list != null ? list : Collections.emptyList();
    }
}
