/*
 * Combines a synchronized deque of work items with ResultCache's invalidation state. Each deque
 * method locks the queue instance for a single call, and execute drains items front first until
 * the deque is empty. invalidate and removeIds run under ResultCache's lock: they keep the last
 * snapshot's files as pending, merge the new ids into the pending set and bump the version.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A queue of pending work in arrival order (Kotlin's ArrayDeque: addLast, first, removeFirst,
 * isEmpty), named for logs; execute runs what is queued, front first. It is also the database's
 * book-file cache (a ResultCache, which it extends): invalidate marks ids changed, so the next
 * read rebuilds the file list from the last snapshot with those ids reloaded (or, with no
 * snapshot, from the database). The statics belong to the queue thread (ReleaseThread):
 * queueLock guards the shared queue, and queueHead is the sentinel whose arrival ends the thread.
 */
public class TaskQueue extends ResultCache {
    public static final ReentrantLock queueLock = new ReentrantLock();
    public static TaskQueue queueHead;

    private final ArrayDeque<Object> items = new ArrayDeque<>();
    /** The queue's name, shown in task logs. */
    public String name = "Q" + Integer.toHexString(System.identityHashCode(this));

    public TaskQueue() {
        super();
    }

    public TaskQueue(int cacheSize) {
        super(cacheSize);
    }

    public TaskQueue(String name) {
        super();
        this.name = name;
    }

    public synchronized void addLast(Object item) {
        items.addLast(item);
    }

    public synchronized Object first() {
        // getFirst and removeFirst throw NoSuchElementException on an empty deque, so callers
        // check isEmpty first.
        return items.getFirst();
    }

    public synchronized Object removeFirst() {
        return items.removeFirst();
    }

    public synchronized void clear() {
        items.clear();
    }

    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    /** Runs the queued work in order: each Runnable is run, each other lambda invoked. */
    public void execute() {
        // Items added while draining run in the same call, because the loop rechecks emptiness on
        // each pass. An item that is neither a Runnable nor a Function0 makes the cast throw and
        // stops the drain.
        while (!isEmpty()) {
            Object work = removeFirst();
            if (work instanceof Runnable) {
                ((Runnable) work).run();
            } else {
                ((kotlin.jvm.functions.Function0) work).invoke();
            }
        }
    }

    /** Marks the records with these ids changed: the snapshot is dropped and the version bumped. */
    public void invalidate(Collection ids) {
        synchronized (lock) {
            VersionedSnapshot old = (VersionedSnapshot) snapshot;
            // With no snapshot, pendingFiles keeps what an earlier invalidate stored, so two
            // invalidations in a row still rebuild from the last snapshot.
            if (old != null) {
                pendingFiles = old.value;
            }
            // A new set is built instead of changing the old one. For example, pending {a}
            // followed by invalidate([b, a]) gives {a, b}, with the duplicate merged.
            LinkedHashSet changed = pendingIds == null ? new LinkedHashSet() : new LinkedHashSet(pendingIds);
            changed.addAll(ids);
            pendingIds = changed;
            snapshot = null;
            version++;
        }
    }

    /**
     * Drops deleted records from the cache: their ids are marked changed as in invalidate, and the
     * reload, no longer finding them in the database, leaves them out of the file list.
     */
    public void removeIds(Collection ids) {
        invalidate(ids);
    }
}
