package unnamed;

/**
 * Another name for Continuation: the completion continuation of a suspend lambda. Every BaseContinuation is one.
 */
public interface Completion extends Continuation {
}
