/*
 * Coroutine base that runs its body from onStart and passes failures it must handle to the current
 * thread's handler.
 */
package unnamed;

/**
 * A coroutine started by launch that nobody awaits (kotlinx's StandaloneCoroutine): created
 * inactive (active false), it runs its body through invokeSuspend when started; a failure it does
 * not hand to a parent goes to the thread's uncaught-exception handler.
 */
public class DeferredJob extends AbstractCoroutine {
    public DeferredJob(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    protected final void onStart() {
        // onStart is final, so a subclass changes what runs at start by overriding invokeSuspend.
        invokeSuspend();
    }

    /** Starts the body of a lazily started job; a job started at once has nothing left to run. */
    public void invokeSuspend() {
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // With no handler on the thread the exception is dropped; either way true is returned,
        // marking it handled.
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
        return true;
    }
}
