/*
 * Single-slot arbitration between mutations. current holds the running Mutator, and
 * tryMutateOrCancel swaps a new one in by compare-and-set, retrying whenever another thread
 * changed the slot in between. Only the caller whose swap succeeds cancels the replaced job. mutex
 * is a kotlinx Mutex created unlocked.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Lets one mutation run at a time: a new mutation of equal or higher priority cancels the running
 * one and waits for it to leave; a lower one fails. LockedTask runs a block under it.
 */
public final class MutationLock {
    public final AtomicReference<Mutator> current = new AtomicReference<>();
    public final Mutex mutex = MutexKt.Mutex(false);

    /** A running mutation: its priority and job. */
    public static final class Mutator {
        public final MutationPriority priority;
        public final Job job;

        public Mutator(MutationPriority priority, Job job) {
            this.priority = priority;
            this.job = job;
        }

        public boolean canInterrupt(Mutator other) {
            // Ranks by enum declaration order, so a mutation of equal priority may interrupt the
            // running one.
            return priority.compareTo(other.priority) >= 0;
        }
    }

    /** Installs mutator as the current one, cancelling the one it replaces. */
    public final void tryMutateOrCancel(Mutator mutator) {
        while (true) {
            Mutator old = current.get();
            // Example: with a UserInput mutator running, a Default one throws and leaves the slot
            // unchanged, while a PreventUserInput one replaces it and cancels the old job.
            if (old != null && !mutator.canInterrupt(old)) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (current.compareAndSet(old, mutator)) {
                if (old != null && old.job != null) {
                    old.job.cancel(new CancellationException("Mutation interrupted"));
                }
                return;
            }
        }
    }
}
