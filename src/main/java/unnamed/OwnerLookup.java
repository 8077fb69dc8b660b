/*
 * Returns the first element of a Kotlin sequence and pulls only that one element, so later
 * candidates are never computed.
 */
package unnamed;

import java.util.Iterator;

/** Looks up an owner in a lazily built sequence of candidates: the first one, or null (firstOrNull). */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Object resolve(kotlin.sequences.Sequence<Object> candidates) {
        Iterator<Object> iterator = candidates.iterator();
        // A sequence whose first element is null gives the same null as an empty sequence.
        return iterator.hasNext() ? iterator.next() : null;
    }
}
