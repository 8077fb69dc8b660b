/*
 * Holds one AtomicReference that starts out null. It has no methods of its own, so all access goes
 * through activeJob.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A slot for the one job of a task that restarts (SuspendTaskLambda4 variant 1): a new launch
 * takes the previous job out, cancels it (SuspendTaskLambda variant 15) and publishes itself only
 * while the slot is still empty. Rule 2: SessionHolder names a media session's holder in the
 * session files; this is the job-slot meaning that SuspendTaskLambda4 used that name for.
 */
public final class JobSlot {
    public final AtomicReference<Object> activeJob = new AtomicReference<>();
}
