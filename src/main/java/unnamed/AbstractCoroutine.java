/*
 * Base for a coroutine that is also its own job. The constructor links it under the parent
 * context's job and stores a context that adds this object to the parent's. startCoroutineMode
 * runs a two-argument block in one of four ways, chosen by the mode's ordinal. Results come back
 * through resumeWith, which turns failures into CompletedExceptionally and hands the state to
 * makeCompletingOnce. handleResult routes a final state to onCancelled or onSuccess, and both are
 * empty hooks that subclasses may override.
 */
package unnamed;

public abstract class AbstractCoroutine extends JobSupportBase implements Continuation, CoroutineScope2 {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean z) {
        super(z);
        // The parent job is read from the parent context, not from this.context, which is only
        // built on the next line.
        initParentJob((Job) parentContext.get(ComposeKeys.JOB_KEY));
        this.context = parentContext.plus(this);
    }

    public void onSuccess(Object object) {
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getParentContext() {
        // Returns the same combined context as getContext, which includes this coroutine.
        return this.context;
    }

    @Override
    public final void resumeWith(Object object) {
        // A failed result becomes a CompletedExceptionally with handled false, so completion sees
        // every failure in one form.
        Throwable exception = FailureKt.exceptionOrNull(object);
        if (exception != null) {
            object = new CompletedExceptionally(exception, false);
        }
        Object state = makeCompletingOnce(object);
        // While the state is WAITING_CHILDREN, afterCompletion is not called here.
        if (state == ScopeFactory.WAITING_CHILDREN) {
            return;
        }
        afterCompletion(state);
    }

    public final void startCoroutineMode(CoroutineStartMode m, AbstractCoroutine r, Function2 f) {
        Object object;
        switch (m.ordinal()) {
            // Ordinal 0 creates the block, intercepts it and resumes it through resumeCancellable.
            // A throw first completes this coroutine with the failure, then is rethrown to the
            // caller.
            case 0 -> {
                try {
                    CoreUtils.resumeCancellable(ColorUtils.intercepted(ColorUtils.createCoroutine(r, this, f)), Unit.INSTANCE);
                } catch (Throwable caughtThrowable) {
                    resumeWith(new Failure(caughtThrowable));
                    throw caughtThrowable;
                }
            }
            // Ordinal 1 starts nothing.
            case 1 -> {
            }
            case 2 -> ColorUtils.intercepted(ColorUtils.createCoroutine(r, this, f)).resumeWith(Unit.INSTANCE);
            case 3 -> {
                // Ordinal 3 runs the block on the calling thread inside this context's thread
                // state, which the finally restores even on a throw. A throw completes the
                // coroutine with the failure and is not rethrown. Any result other than
                // COROUTINE_SUSPENDED completes the coroutine at once.
                try {
                    CoroutineContext context = this.context;
                    Object counter = Launch.updateThreadContext(context, (Object) null);
                    try {
                        // A ContinuationBase is checked for arity 2 and invoked directly, with
                        // this as its continuation. Any other function goes through invokeWrapped.
                        if (f instanceof ContinuationBase) {
                            CoreUtils.checkArity(2, f);
                            object = f.invoke(r, this);
                        } else {
                            object = ColorUtils.invokeWrapped(f, r, this);
                        }
                    } finally {
                        Launch.restoreThreadContext(context, counter);
                    }
                } catch (Throwable caughtThrowable) {
                    resumeWith(new Failure(caughtThrowable));
                    return;
                }
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(object);
                }
            }
            default -> Errors.noWhenBranchMatched();
        }
    }

    public void onCancelled(Throwable throwable, boolean z) {
    }

    @Override
    public final void dispatchWith(HandlerFailure failure) {
        JobFactory.handleException(this.context, failure);
    }

    @Override
    public final String describeCancellation() {
        // For a subclass named Foo, this gives "Foo was cancelled".
        return this.getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleResult(Object object) {
        if (object instanceof CompletedExceptionally) {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) object;
            // A nonzero handled flag becomes true, telling onCancelled that the exception was
            // already handled.
            object = CompletedExceptionally.handledUpdater
                        .get(completedExceptionally) != 0;
            this.onCancelled(completedExceptionally.cause, (boolean)object);
        } else {
            this.onSuccess(object);
        }
    }
}
