/*
 * Every operation answers with a value: plus and minusKey hand back a context, and get hands back
 * a single element, null when the key has none.
 */
package unnamed;

/**
 * A coroutine context: a set of elements found by key. plus joins another context to this one,
 * get finds the element for a key (or null), fold folds the elements into a value starting from
 * initial, and minusKey returns this context without the element for a key.
 */
public interface KeyedCoroutineContext {
    KeyedCoroutineContext plus(KeyedCoroutineContext context);

    CoroutineContextItem get(ContextElementKey key);

    Object fold(AnyFunction2 operation, Object initial);

    KeyedCoroutineContext minusKey(ContextElementKey key);
}
