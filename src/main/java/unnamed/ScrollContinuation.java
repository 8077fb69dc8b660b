package unnamed;

/**
 * Another name for Continuation: the continuation of a suspended scrollToItem call. Every BaseContinuation is one.
 */
public interface ScrollContinuation extends Continuation {
}
