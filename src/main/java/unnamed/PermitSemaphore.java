/*
 * Counts free permits against a fixed limit. The constructor starts with limit minus acquired
 * free, and complete hands one back while holding the object's lock.
 */
package unnamed;

/**
 * A counting semaphore as the coroutine code uses it (SwitchLambda5 kind 10 is its
 * on-cancellation handler, which gives back the permit a cancelled waiter was granted; the
 * target there was cast to ResultCallback, the clock-result receiver, a different thing).
 * complete() releases one permit: the free permit count grows, never above the limit.
 */
public final class PermitSemaphore {
    private final int limit;
    private int available;

    public PermitSemaphore(int limit, int acquired) {
        this.limit = limit;
        this.available = limit - acquired;
    }

    public synchronized void complete() {
        // Rejects a release once every permit is free, so available never exceeds limit. Example:
        // limit 2 and acquired 1 start at 1; one complete reaches 2, and a second throws.
        if (available >= limit) {
            throw new IllegalStateException("The number of released permits cannot be greater than " + limit);
        }
        available++;
    }
}
