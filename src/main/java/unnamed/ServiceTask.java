/*
 * Coalesces repeated broadcasts into serial runs of one piece of work. onBroadcast either runs the
 * work in a loop or, if a run is already going, only flags one more pass. The lock guards running
 * and runAgain, so any number of broadcasts during a run collapse into a single extra pass.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Work run on its executor each time its broadcast arrives (MediaBroadcastReceiver kind 0 hands it
 * there rather than running it in onReceive), inferred from that receiver. Runs never overlap: a
 * broadcast that arrives while the work runs asks for one more run after it.
 */
public final class ServiceTask {
    public final Executor executor;
    public final Runnable work;
    private final Object lock = new Object();
    private boolean running;
    private boolean runAgain;

    public ServiceTask(Executor executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }

    /** Runs the work, then again as long as broadcasts came in meanwhile. */
    public final void onBroadcast() {
        synchronized (lock) {
            if (running) {
                // Two or more broadcasts during one run still cause only one more pass, because
                // this is a flag and not a count.
                runAgain = true;
                return;
            }
            running = true;
        }
        boolean again = true;
        while (again) {
            try {
                work.run();
            } catch (RuntimeException | Error e) {
                // A failed run ends this round; the next broadcast starts a new one.
                synchronized (lock) {
                    running = false;
                    runAgain = false;
                }
                // Rethrown only after both flags are cleared, so the task is never left marked as
                // running.
                throw e;
            }
            synchronized (lock) {
                // Read and cleared under the lock together with running, so a broadcast that
                // arrives just after this check sees running false and starts its own run instead
                // of being lost.
                again = runAgain;
                runAgain = false;
                if (!again) {
                    running = false;
                }
            }
        }
    }
}
