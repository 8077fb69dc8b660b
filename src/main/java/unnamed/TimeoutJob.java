/*
 * Wraps the caller's continuation, adapting a plain Kotlin continuation into a ProgramContinuation
 * when it is not already the program's type. It keeps the limit for the timeout message.
 */
package unnamed;

/**
 * The job of a block run under a timeout (withTimeout / withTimeoutOrNull): a scoped job over the
 * caller's continuation uCont that, when time milliseconds have passed (run(), posted to the
 * context's Delay), cancels itself with a TimeoutCancellation naming it.
 */
public class TimeoutJob extends ScopeJob implements Runnable {
    public final long time;

    public TimeoutJob(long time, kotlin.coroutines.Continuation uCont) {
        super(CoroutineContext.of(uCont.getContext()), uCont instanceof Continuation ? (Continuation) uCont : new ProgramContinuation(uCont));
        this.time = time;
    }

    @Override
    public void run() {
        // Passing this as the coroutine lets whoever catches the exception compare it with its own
        // job.
        cancelImpl(new TimeoutCancellation("Timed out waiting for " + time + " ms", this));
    }
}
