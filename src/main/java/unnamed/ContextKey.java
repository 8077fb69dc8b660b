package unnamed;

/**
 * Another name for a coroutine context key (rule 1: it extends CoroutineContextKey).
 */
public interface ContextKey extends CoroutineContextKey {
}
