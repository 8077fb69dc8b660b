package unnamed;

/**
 * Another name for Continuation: the continuation passed to frame waits and flow emits. Every BaseContinuation is one.
 */
public interface ContinuationLike extends Continuation {
}
