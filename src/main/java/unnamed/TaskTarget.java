/*
 * Declares the single entry point that runs a semantics action's job with a continuation.
 */
package unnamed;

/** A suspendable job a semantics action starts in the screen's scope: run does it, given the coroutine's continuation. */
public interface TaskTarget {
    Object run(Continuation continuation);
}
