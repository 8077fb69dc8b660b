/*
 * Returns a sequence's first element by asking its iterator for at most one item.
 */
package unnamed;

import java.util.Iterator;

/** Kotlin's Sequence.firstOrNull: the first element, or null when empty. */
public final class SequenceUtils {
    private SequenceUtils() {}

    public static Object firstOrNull(Object sequence) {
        Iterator it = FilteringSequence.iteratorOf(sequence);
        // A sequence whose first element is null also gives null, just like an empty one.
        return it.hasNext() ? it.next() : null;
    }
}
