package unnamed;

/**
 * The key of a KeyedCoroutineContext coroutine context element (the same thing as CoroutineContextKey, which it
 * extends): elements are found and removed by key.
 */
public interface ContextElementKey extends CoroutineContextKey {
}
