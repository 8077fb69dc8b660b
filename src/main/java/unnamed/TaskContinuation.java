package unnamed;

/**
 * Another name for Continuation: the continuation that a BaseSuspendTask is built with and creates. Every BaseContinuation is one.
 */
public interface TaskContinuation extends Continuation {
}
