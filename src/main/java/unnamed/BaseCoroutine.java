/*
 * The constructor fixes the arity passed to BaseSuspendTask at 2 and forwards the completion, so
 * subclasses supply only the completion.
 */
package unnamed;

/**
 * Another name for BaseSuspendTask, for suspend lambdas of two arguments (receiver and
 * continuation) that are built with only their completion; this class only adds the name.
 */
public abstract class BaseCoroutine extends BaseSuspendTask {
    public BaseCoroutine(Continuation completion) {
        super(2, completion);
    }
}
