package unnamed;

/**
 * A coroutine context: a set of elements found by key. C joins another context to this one, E
 * finds the element for a key (or null), n folds the elements into a value starting from initial,
 * and p returns this context without the element for a key.
 */
public interface KeyedCoroutineContext {
    KeyedCoroutineContext C(KeyedCoroutineContext context);

    CoroutineContextItem E(ContextElementKey key);

    Object n(AnyFunction2 operation, Object initial);

    KeyedCoroutineContext p(ContextElementKey key);
}
