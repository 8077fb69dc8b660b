/*
 * Continuation base that reports a fixed context given at construction instead of taking it from
 * its completion; subclasses supply the state machine.
 */
package unnamed;

/**
 * A suspend state machine that runs in a context of its own rather than its completion's
 * (Kotlin's ContinuationImpl(completion, context) form). Rule 2: SuspendResultContinuation was
 * written against ResumableContinuation(continuation, context), but ResumableContinuation is the
 * final flow continuation the other files use, so this class holds that other meaning.
 */
public abstract class ContextContinuation extends ContinuationImpl {
    private final kotlin.coroutines.CoroutineContext context;

    public ContextContinuation(Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion);
        // Stored once, so getContext always returns this value even if the completion's context
        // differs.
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return this.context;
    }
}
