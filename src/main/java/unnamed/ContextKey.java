package unnamed;

/**
 * Another name for a coroutine context key (it extends CoroutineContextKey).
 */
public interface ContextKey extends CoroutineContextKey {
}
