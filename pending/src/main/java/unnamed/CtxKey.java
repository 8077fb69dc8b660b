package unnamed;

/**
 * Another name for a coroutine context key (rule 1: it extends CoroutineContextKey): CoroutineCtx
 * finds and removes elements by it.
 */
public interface CtxKey extends CoroutineContextKey {
}
