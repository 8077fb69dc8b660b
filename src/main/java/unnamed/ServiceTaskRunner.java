/*
 * Adapts a ServiceTask to Runnable so it can be handed to an executor; the variant picks between
 * the coalescing broadcast path and a direct run.
 */
package unnamed;

/**
 * Runs a ServiceTask on its executor, by variant: 2 is a broadcast that arrived (the run that
 * MediaBroadcastReceiver kind 0 queues); any other variant runs the task's work once as it is.
 */
public final class ServiceTaskRunner implements Runnable {
    public final ServiceTask task;
    public final int variant;

    public ServiceTaskRunner(ServiceTask task, int variant) {
        this.task = task;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 2:
                this.task.onBroadcast();
                return;
            // Skips the running and runAgain bookkeeping, so such a run can overlap a
            // broadcast-driven one.
            default:
                this.task.work.run();
                return;
        }
    }
}
