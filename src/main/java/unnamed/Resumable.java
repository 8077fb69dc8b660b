package unnamed;

/**
 * Another name for Continuation: the completion continuation of a SuspendBlock. Every BaseContinuation is one.
 */
public interface Resumable extends Continuation {
}
