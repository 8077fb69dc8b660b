/*
 * Two monitors are taken in turn. The map's monitor is held only while an account's lock object is
 * found or created, then that object's monitor is held for the job, so a long job never holds up
 * lock lookups for other accounts.
 */
package unnamed;

import java.util.HashMap;

/**
 * Runs WebDAV work one job at a time per account: each account (by its key from server and user)
 * has one lock, and run holds it while the job runs, so two transfers of one account never
 * interleave while different accounts run side by side.
 */
public final class DelegateCache {
    private static final HashMap<String, Object> locks = new HashMap<>();

    private DelegateCache() {
    }

    public static Object lockFor(WebDavConfig config) {
        String key = WebDavSyncStore.baselineKey(config);
        synchronized (locks) {
            Object lock = locks.get(key);
            if (lock == null) {
                lock = new Object();
                // Entries are never removed here, so an account keeps one lock object for the life
                // of the process.
                locks.put(key, lock);
            }
            return lock;
        }
    }

    public static Object run(WebDavConfig config, Invokable0 job) {
        // Java monitors are reentrant, so a job that calls run again for the same account on the
        // same thread goes on instead of deadlocking.
        synchronized (lockFor(config)) {
            return job.invoke();
        }
    }
}
