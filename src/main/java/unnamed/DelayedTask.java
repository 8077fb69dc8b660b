/*
 * A Runnable that either calls target.process directly (kind 0) or, for any other kind, hands that
 * work off to the executor of the target's owner.
 */
package unnamed;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final SyncTarget target;

    public DelayedTask(final SyncTarget target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 runs on whatever thread calls run.
                this.target.process();
                return;
            }

            default: {
                // Re-posts itself as kind 0 to run on the target's executor.
                Checks.post(this.target.owner.executor, new DelayedTask(this.target, 0));
                return;
            }
        }
    }
}
