/*
 * Declares the context operations; the only member with a body is get, which narrows the key and
 * forwards to plusContext.
 */
package unnamed;

/**
 * A coroutine context under the names that ContextElement implements: plusContext finds the
 * element of a key, transformContext joins another context, removeKey drops a key and
 * foldElements walks the elements.
 */
public interface CoroutineContextSet {
    CoroutineContextSet transformContext(CoroutineContextSet context);

    CoroutineContextElement plusContext(CoroutineContextKey key);

    /** The element of a key (get is plusContext under the context checks' name). */
    default CoroutineContextElement get(Key key) {
        // A Key that is not a CoroutineContextKey fails this cast with a ClassCastException before
        // any lookup happens.
        return plusContext((CoroutineContextKey) key);
    }

    Object foldElements(Function2 operation, Object initial);

    CoroutineContextSet removeKey(CoroutineContextKey key);
}
