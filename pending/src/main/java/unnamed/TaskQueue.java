package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A double-ended queue of pending work in arrival order (Kotlin's ArrayDeque): steps or tasks are
 * added at the end and taken from the front. execute runs what is queued, front first, until the
 * queue is empty. The statics belong to the queue thread (ReleaseThread): queueLock guards the
 * shared queue, and queueHead is the sentinel whose arrival ends the thread. As the database's
 * book-file cache queue it also keeps the last loaded snapshot and a version: invalidate drops
 * the snapshot, records the changed ids and bumps the version.
 */
public class TaskQueue extends ArrayDeque<Object> {
    public static final ReentrantLock queueLock = new ReentrantLock();
    public static TaskQueue queueHead;

    /** The queue's name, shown in task logs. */
    public String name = "Q" + Integer.toHexString(System.identityHashCode(this));

    public TaskQueue() {
        super();
    }

    public TaskQueue(String name) {
        super();
        this.name = name;
    }

    public TaskQueue(int capacity) {
        super(capacity);
    }

    public Object snapshot;
    public long version;
    public final java.util.LinkedHashSet<Object> pendingIds = new java.util.LinkedHashSet<>();

    public synchronized void invalidate(java.util.Collection ids) {
        snapshot = null;
        pendingIds.addAll(ids);
        version++;
    }

    public Object first() {
        return getFirst();
    }

    /** Runs the queued work in order: each Runnable is run, each other lambda invoked. */
    public void execute() {
        while (!isEmpty()) {
            Object work = removeFirst();
            if (work instanceof Runnable) {
                ((Runnable) work).run();
            } else {
                ((kotlin.jvm.functions.Function0) work).invoke();
            }
        }
    }
}
