/*
 * A single object used only as a lock; the private constructor keeps INSTANCE, also reachable as
 * LOCK, the only instance.
 */
package unnamed;

/**
 * Monitor shared by reader jobs that touch a book's cache files: taking it waits for any current
 * holder (a parse or page layout) to finish. INSTANCE and LOCK are the same object.
 */
public final class ReaderLock {
    public static final ReaderLock INSTANCE = new ReaderLock();
    public static final ReaderLock LOCK = INSTANCE;

    private ReaderLock() {
    }
}
