/*
 * Both fields stay public and writable after construction, so a queue can stamp time again on each
 * enqueue. The work itself is whatever run a subclass supplies.
 */
package unnamed;

/**
 * A task of the coroutine scheduler's queues: time is when it was submitted (nanoseconds, set
 * again when it is queued) and blocking whether it may block its thread (it then runs on the
 * blocking pool).
 */
public abstract class DeferredTaskBase implements Runnable {
    public long time;
    public boolean blocking;

    public DeferredTaskBase(long time, boolean blocking) {
        this.time = time;
        this.blocking = blocking;
    }
}
