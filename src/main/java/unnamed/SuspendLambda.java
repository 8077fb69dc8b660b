/*
 * Abstract BaseSuspendTask subclass that adds nothing: its constructor hands the arity and
 * completion straight to BaseSuspendTask.
 */
package unnamed;

/**
 * Another name for BaseSuspendTask (it extends it): a suspend lambda of the given arity, the
 * program's counterpart of Kotlin's SuspendLambda.
 */
public abstract class SuspendLambda extends BaseSuspendTask {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
