/*
 * Wraps a Kotlin continuation, taking its context from it and forwarding each result after
 * converting Failure values.
 */
package unnamed;

/**
 * Hands a Kotlin continuation to the program's own suspend methods: they resume with a value or a
 * Failure, which this turns into Kotlin's success or failure result.
 */
public final class ProgramContinuation implements Continuation {
    public final kotlin.coroutines.Continuation delegate;

    public ProgramContinuation(kotlin.coroutines.Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // A Failure resumes the delegate with its exception as a failed Result; any other value,
        // null included, passes through as is.
        if (result instanceof Failure) {
            delegate.resumeWith(kotlin.ResultKt.createFailure(((Failure) result).exception));
        } else {
            delegate.resumeWith(result);
        }
    }
}
