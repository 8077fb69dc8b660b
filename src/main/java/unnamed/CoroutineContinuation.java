package unnamed;

/**
 * Another name for Continuation: the continuation a dispatching coroutine wraps. Every BaseContinuation is one.
 */
public interface CoroutineContinuation extends Continuation {
}
