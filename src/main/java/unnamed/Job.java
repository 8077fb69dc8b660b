/*
 * Declares the handle callers use on a job. A lazy job is started or joined, it can be cancelled,
 * and handlers can be registered; each returned Callback3 undoes its registration when invoked.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellable piece of background work with a life cycle: it is started, may be cancelled, and
 * completes once; others can wait for it (join), attach children to it, and be told when it
 * completes. CoroutineJob is a handle on the same thing.
 */
public interface Job {
    /**
     * In JobSupportBase this is true only after the job has started, while it is neither
     * cancelling nor complete.
     */
    boolean isActive();

    /** The exception that cancelled this job, or that describes its completion. */
    CancellationException getCancellationException();

    /** Starts a lazily started job; false when it was already started or finished. */
    boolean start();

    /** Cancels the job; a null cause means a default cancellation. */
    void cancel(CancellationException cause);

    /** Waits for completion; returns the suspended marker while it waits. */
    Object join(Continuation2 continuation);

    /** Links a child so that cancelling this job cancels the child. */
    ParentAwareJob attachChild(JobSupportBase child);

    /** Calls handler with the failure (or null) once the job completes; the handle removes it. */
    Callback3 invokeOnCompletion(Function1 handler);

    /**
     * onCancelling asks to be told when cancelling starts, and invokeImmediately runs the handler
     * at once when that point has already passed.
     */
    Callback3 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler);
}
