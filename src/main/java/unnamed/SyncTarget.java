/*
 * An abstract base that binds a unit of work to an Owner, whose Handler names the thread the work
 * must run on. Subclasses supply process, and the code that schedules them uses owner.executor to
 * get onto that thread.
 */
package unnamed;

import android.os.Handler;

/**
 * Work that must run on its owner's thread: owner.executor is the Handler of that thread.
 * DelayedTask 0 runs process on it; the other kinds post a kind-0 task there (Checks.post runs it
 * at once when already on that thread). Inferred from DelayedTask, its one user.
 */
public abstract class SyncTarget {
    public final Owner owner;

    protected SyncTarget(Owner owner) {
        this.owner = owner;
    }

    /** The work itself, run on owner.executor's thread. */
    public abstract void process();

    /** What a SyncTarget belongs to: the Handler of the thread its work runs on. */
    public static class Owner {
        /**
         * Fixed per owner, so every target that shares this owner runs on the same Handler's
         * thread.
         */
        public final Handler executor;

        public Owner(Handler executor) {
            this.executor = executor;
        }
    }
}
