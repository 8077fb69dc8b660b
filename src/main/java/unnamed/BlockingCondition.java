/*
 * A monitor-guarded flag that one thread waits on in block() until another calls open() or
 * signal(). Every method synchronizes on the instance, so the flag and the wait/notify share one
 * lock.
 */
package unnamed;

/**
 * A condition variable (ExoPlayer's ConditionVariable): block() waits until open() is called;
 * close() (or isOpen = false under the lock) makes the next block() wait again.
 */
public class BlockingCondition {
    public boolean isOpen;

    public synchronized boolean open() {
        // Returns false when already open, so a repeated open neither notifies nor reports a
        // change.
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }

    /** Opens the condition (the handler's name for open), waking the waiting thread. */
    public synchronized void signal() {
        open();
    }

    public synchronized boolean close() {
        boolean wasOpen = isOpen;
        isOpen = false;
        return wasOpen;
    }

    public synchronized void block() throws InterruptedException {
        // The loop rechecks the flag after each wakeup, so a spurious wakeup, or a close that
        // happens before the waiter runs, sends the thread back to waiting.
        while (!isOpen) {
            wait();
        }
    }

    public synchronized boolean isOpen() {
        return isOpen;
    }
}
