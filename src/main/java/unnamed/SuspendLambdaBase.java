/*
 * Abstract BaseSuspendTask subclass that requires create, which builds a BaseContinuation from a
 * value and a SuspendContinuation; the constructor passes arity and completion through.
 */
package unnamed;

/**
 * A suspend lambda of the given arity under the name ReaderSyncTask extends (another name
 * for BaseSuspendTask, which it extends); create makes a fresh instance for a run, completing
 * into the given continuation.
 */
public abstract class SuspendLambdaBase extends BaseSuspendTask {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract BaseContinuation create(Object value, SuspendContinuation completion);
}
