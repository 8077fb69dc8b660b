/*
 * Forwards the same Iterable to CollectionUtils.toList and adds no behaviour of its own.
 */
package unnamed;

import java.util.List;

/** Kotlin's Sequence/Iterable toList under the name ServiceRegistry calls: a new list of the items in order. */
public final class FindKt {
    private FindKt() {
    }

    public static List toList(Iterable items) {
        return CollectionUtils.toList(items);
    }
}
