package unnamed;

/**
 * Another name for Continuation: the continuation passed to suspending emit calls and to SuspendContinuation. Every BaseContinuation is one.
 */
public interface ContinuationHandle extends Continuation {
}
