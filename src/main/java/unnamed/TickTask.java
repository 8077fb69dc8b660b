/*
 * Drives a repeating loop on a Handler: each run performs one tick and then schedules itself
 * again.
 */
package unnamed;

import android.os.Handler;

/**
 * A repeating tick of a speech session: run does one tick and posts itself again after the
 * interval on the same handler, until the handler's callbacks for it are removed (SpeechCleanup).
 */
public final class TickTask implements Runnable {
    public final Handler handler;
    public final long intervalMs;
    public final Runnable onTick;

    public TickTask(Handler handler, long intervalMs, Runnable onTick) {
        this.handler = handler;
        this.intervalMs = intervalMs;
        this.onTick = onTick;
    }

    @Override
    public final void run() {
        this.onTick.run();
        // Rescheduling after onTick means the interval counts from the end of each tick; if onTick
        // throws, no next tick is posted.
        this.handler.postDelayed(this, this.intervalMs);
    }
}
