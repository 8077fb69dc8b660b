package unnamed;

/**
 * The key of an mj0 coroutine context element (the same thing as CoroutineContextKey, which it
 * extends): elements are found and removed by key.
 */
public interface lj0 extends CoroutineContextKey {
}
