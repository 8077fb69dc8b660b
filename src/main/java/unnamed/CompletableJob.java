/*
 * Construction links the job to its parent. complete loops on tryMakeCompleting until the attempt
 * settles, and completeWith runs afterCompletion with a final state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A job completed by hand (Job()): it has no body, and its owner finishes it with the
 * tryMakeCompleting loop and completeWith, or cancels it. stateUpdater reads its state.
 */
public class CompletableJob extends JobSupportBase {
    public static final AtomicReferenceFieldUpdater stateUpdater = JobSupportBase.stateUpdater;

    public CompletableJob(Job parent) {
        super(true);
        initParentJob(parent);
    }

    /** Completes the job with value (CompletableJob.complete): false when it was already completing or complete. */
    public final boolean complete(Object value) {
        // Each pass re-reads the state, so a RETRY caused by a concurrent change is tried again
        // against the newer state. DONE gives false, and any other answer gives true.
        while (true) {
            Object outcome = tryMakeCompleting(getState(), value);
            if (outcome == FileSourceOpener.DONE) {
                return false;
            }
            if (outcome != FileSourceOpener.RETRY) {
                return true;
            }
        }
    }

    /** Ends the job with the final state that tryMakeCompleting produced. */
    public final void completeWith(Object state) {
        afterCompletion(state);
    }
}
