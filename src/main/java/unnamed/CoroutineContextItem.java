package unnamed;

/**
 * An element of a KeyedCoroutineContext coroutine context, which KeyedCoroutineContext.E finds by its ContextElementKey key; an element is itself
 * a context holding just that element.
 */
public interface CoroutineContextItem extends KeyedCoroutineContext {
}
