/*
 * One thread calls setReleased while another blocks in await. Both synchronize on this object, so
 * the waiter sees the flag write and notifyAll wakes it.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Lets the thread that releases a player wait, up to a timeout, until the playback thread has
 * released it (InternalPlayer calls setReleased).
 */
public final class ReleaseWaiter {
    public final PlayerClock clock;
    private boolean released;

    public ReleaseWaiter(PlayerClock clock) {
        this.clock = clock;
    }

    public synchronized void setReleased() {
        released = true;
        notifyAll();
    }

    /** Waits at most timeoutMs; returns whether the release happened. */
    public synchronized boolean await(long timeoutMs) {
        long deadline = SystemClock.elapsedRealtime() + timeoutMs;
        boolean interrupted = false;
        long left = timeoutMs;
        // The loop absorbs early wakeups and interrupts by recomputing the time left from the
        // deadline: a 500 ms wait woken after 200 ms waits 300 ms more. A timeout of 0 or less
        // returns the current flag without waiting.
        while (!released && left > 0) {
            try {
                wait(left);
            } catch (InterruptedException e) {
                interrupted = true;
            }
            left = deadline - SystemClock.elapsedRealtime();
        }
        if (interrupted) {
            // The interrupt was swallowed so the wait could continue, so it is restored here for
            // the caller.
            Thread.currentThread().interrupt();
        }
        return released;
    }
}
