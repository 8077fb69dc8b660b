/*
 * Runs queued tasks one at a time on its own thread until the polled item is TaskQueue.queueHead.
 * Each poll and the end check happen under TaskQueue.queueLock, while the task itself runs after
 * the lock is released.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class ReleaseThread extends Thread {
    public ReleaseThread(String str) {
        super(str);
    }

    @Override
    public void run() {
        while (true) {
            try {
                while (true) {
                    ReentrantLock lock = TaskQueue.queueLock;
                    lock.lock();
                    TaskQueue request;
                    try {
                        request = SliderComponents.poll();
                        // A match clears queueHead and ends the thread. A null poll while
                        // queueHead is also null matches too.
                        if (request == TaskQueue.queueHead) {
                            TaskQueue.queueHead = null;
                            return;
                        }
                    } finally {
                        // Unlocking in finally releases the lock on every exit, including the
                        // return and any exception.
                        lock.unlock();
                    }
                    if (request != null) {
                        request.execute();
                    }
                }
            } catch (InterruptedException e) {
                // an interrupt does not stop the thread; keep polling
            }
        }
    }
}
