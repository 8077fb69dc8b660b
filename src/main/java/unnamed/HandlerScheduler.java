package unnamed;

import android.os.Handler;

/**
 * A job that runs a task on a Handler (TaskState's job): schedule posts it, after a delay if
 * given; dispose removes it from the handler, so a disposed job never runs again.
 */
public final class HandlerScheduler implements ActiveJob {
    public final Handler handler;
    public final Runnable task;
    private boolean disposed;

    public HandlerScheduler(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    public void schedule(long delayMillis) {
        if (!disposed) {
            handler.postDelayed(task, delayMillis);
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        handler.removeCallbacks(task);
    }

    public boolean isDisposed() {
        return disposed;
    }
}
