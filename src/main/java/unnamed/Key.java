package unnamed;

/**
 * A key that entries are matched by: keyed observers and frames, and the slots of a coroutine
 * context (CoroutineContextKey, the coroutine context key, extends it).
 */
public interface Key {
}
