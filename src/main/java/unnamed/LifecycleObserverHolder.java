/*
 * A lifecycle whose state and observer list its owner changes directly. Every change first passes
 * an optional main-thread check and then runs the tracker's own logic. The owner is only stored,
 * never read here.
 */
package unnamed;

import android.os.Looper;

/**
 * The lifecycle of one owner (an activity or a media session service; Android's
 * LifecycleRegistry): a LifecycleTracker (which it extends) whose state the owner sets itself.
 * With enforceMainThread, changing it off the main thread is an error (checkThread).
 */
public class LifecycleObserverHolder extends LifecycleTracker {
    public final Object owner;
    public final boolean enforceMainThread;

    public LifecycleObserverHolder(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public final void checkThread(String methodName) {
        // A thread with no looper gets null from myLooper, so it also fails the check when
        // enforcement is on.
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    @Override
    public void setState(LifecycleState next) {
        checkThread("setCurrentState");
        super.setState(next);
    }

    @Override
    public void addObserver(Object observer) {
        checkThread("addObserver");
        super.addObserver(observer);
    }

    @Override
    public void removeObserver(Object observer) {
        checkThread("removeObserver");
        super.removeObserver(observer);
    }
}
