/*
 * A future that runs its listeners once it completes. execute and done share the listeners list
 * under the task's monitor: done swaps the list for null and runs what was queued, and an execute
 * after that finds null and runs its listener at once. Each listener goes to its own executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A FutureTask whose listeners run, each through its own executor, once the task is done
 * (at once for a listener added after that). DelegatingExecutorService makes every task one.
 */
public final class CallableFutureTask<V> extends FutureTask<V> implements ExecutingFuture<V> {
    // Listeners and their executors, in pairs; null once the task has finished and they ran.
    private ArrayList<Object> listeners = new ArrayList<>();

    public CallableFutureTask(Callable<V> callable) {
        super(callable);
    }

    @Override
    public void execute(Runnable runnable, Executor executor) {
        // The list is checked and appended under the lock, so a listener added while done runs
        // either lands in the list done takes or sees null; it is never lost.
        synchronized (this) {
            if (this.listeners != null) {
                this.listeners.add(runnable);
                this.listeners.add(executor);
                return;
            }
        }
        // Runs outside the lock, so a listener that runs inline does not hold the task's monitor.
        runListener(runnable, executor);
    }

    @Override
    protected void done() {
        ArrayList<Object> pending;
        synchronized (this) {
            pending = this.listeners;
            this.listeners = null;
        }
        if (pending == null) {
            return;
        }
        for (int i = 0; i < pending.size(); i += 2) {
            runListener((Runnable) pending.get(i), (Executor) pending.get(i + 1));
        }
    }

    private static void runListener(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // A rejecting executor must not keep the other listeners from running.
            java.util.logging.Logger.getLogger(CallableFutureTask.class.getName()).log(java.util.logging.Level.SEVERE,
                    "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
        }
    }
}
