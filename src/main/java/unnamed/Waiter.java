/*
 * Node of a stack of waiters that holds the thread to wake; the constructor records the thread
 * that creates it.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

/**
 * A thread waiting on a future (FutureValue.waiters is a stack of them): thread is the parked
 * thread (null once released), next the waiter below it. Subclasses resume a coroutine instead.
 */
public class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        this.thread = Thread.currentThread();
    }

    /** Wakes the waiting thread, if any. */
    public void unpark() {
        // Reading thread once and clearing it before unparking makes any second call do nothing.
        Thread t = thread;
        if (t != null) {
            thread = null;
            LockSupport.unpark(t);
        }
    }
}
