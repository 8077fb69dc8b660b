/*
 * A job that is always active and ignores cancellation. cancel does nothing, start reports false,
 * and child or completion registrations return EmptyHandle.INSTANCE without keeping the handler.
 * Asking for its cancellation exception or joining it throws, because it stays active.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellable extends ContextElementBase implements Job {
    public static final NonCancellable instance;

    static {
        // The shared instance is keyed by JOB_KEY, the same key AbstractCoroutine reads its parent
        // job from.
        instance = new NonCancellable(ComposeKeys.JOB_KEY);
    }

    public NonCancellable(ContextKey emptyCoroutineContext) {
        super(emptyCoroutineContext);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final Object join(Continuation2 continuation2) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final ParentAwareJob attachChild(JobSupportBase childJob) {
        return EmptyHandle.INSTANCE;
    }

    @Override
    public final Callback3 invokeOnCompletion(Function1 function12) {
        return EmptyHandle.INSTANCE;
    }

    @Override
    public final Callback3 invokeOnCompletion(boolean z, boolean z2, CompletionCallback handler) {
        return EmptyHandle.INSTANCE;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
