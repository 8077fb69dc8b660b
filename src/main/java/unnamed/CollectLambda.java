/*
 * A resumable coroutine body driven by a label state machine. invoke makes a fresh copy bound to
 * the given continuation and starts it with Unit. invokeSuspend calls the block once with the
 * captured value, returns the suspended marker if the block suspends, and returns Unit once it
 * completes.
 */
package unnamed;

/**
 * The coroutine body that JobLauncher launches for each new value: it runs the collect block with
 * that value (variant 0: the latest-value collector, 1: the restarting one; both call the block
 * alike) and finishes with Unit once the block returns.
 */
public final class CollectLambda extends CoroutineLambda implements Function2 {
    public final TwoArgFunction block;
    public final Object value;
    public final CoroutineScope2 scope;
    public final int variant;
    /**
     * Progress of the state machine: 0 before the block is called and 1 after. Any other value
     * means resume arrived before invoke.
     */
    public int label;

    public CollectLambda(TwoArgFunction block, Object value, CoroutineScope2 scope, Continuation continuation, int variant) {
        super(2, continuation);
        this.block = block;
        this.value = value;
        this.scope = scope;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument is ignored. The copy reuses this body's block, value, scope and variant
        // with the new continuation, and starts again at label 0.
        return new CollectLambda(block, value, scope, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument goes to create, which ignores it, so the block only ever sees the
        // captured value.
        return ((CollectLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            // Every variant lands in this default branch, so variant does not change how the body
            // runs.
            default:
                if (label == 0) {
                    ResultChecks.throwOnFailure(result);
                    label = 1;
                    // The block may suspend; it then resumes this body, which finishes below.
                    if (block.invoke(value, this) == SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED;
                    }
                } else if (label == 1) {
                    // Reached when the body resumes after the block suspended. A failed result is
                    // rethrown here; otherwise control falls through and the body finishes with
                    // Unit.
                    ResultChecks.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
        }
    }
}
