/*
 * Lets an element class supply only its key: the key is stored once by the constructor, and getKey
 * always returns that same object, which context lookups and removals compare against.
 */
package unnamed;

/**
 * Base of a coroutine context element with a fixed key (Kotlin's AbstractCoroutineContextElement):
 * the key given at construction is the one getKey reports; the context operations are
 * ContextElement's defaults.
 */
public abstract class ContextElementBase implements ContextElement {
    private final CoroutineContextKey key;

    public ContextElementBase(CoroutineContextKey key) {
        this.key = key;
    }

    @Override
    public CoroutineContextKey getKey() {
        return key;
    }
}
