/*
 * SuspendAction extension that adds computeSuspend, which takes a target, a float, an extra object
 * and the continuation to resume.
 */
package unnamed;

/**
 * The owner of a suspending call that its continuations re-enter on resume (SuspendContinuation3
 * through execute, SuspendWrapper2 through computeSuspend). A resumed call passes null and zero
 * arguments: the continuation carries the saved state.
 */
public interface SuspendOwner extends SuspendAction {
    Object computeSuspend(Object target, float value, Object extra, Continuation continuation);
}
