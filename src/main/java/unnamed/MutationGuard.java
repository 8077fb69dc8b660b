/*
 * Per-guard mutation state. current starts null and is atomic, so a new entry can swap in without
 * a lock, and each guard gets its own SuspendLock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lets one mutation run at a time (a mutator mutex): current holds the running mutation's
 * MutationEntry, which a new mutation replaces (cancelling the old one's job); lock is held while
 * a mutation's block runs. StateHolder extends it.
 */
public class MutationGuard {
    public final AtomicReference<Object> current = new AtomicReference<>(null);
    public final SuspendLock lock = new SuspendLock();
}
