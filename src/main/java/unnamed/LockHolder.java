/*
 * Two shared singletons: a plain monitor object, and one LockHolder whose int version counts the
 * calls to update.
 */
package unnamed;

/**
 * Shared monitors: LOCK guards book file loading against the reader, and lock is the holder
 * whose monitor a media session takes to apply an update and run the queued task atomically.
 * update() advances the holder's version, so readers can tell a state from a later one.
 */
public final class LockHolder {
    public static final Object LOCK = new Object();
    public static final LockHolder lock = new LockHolder();

    public int version;

    /** Call with the holder's monitor held. */
    public final void update() {
        // This is a read-modify-write: two callers without the monitor could both read 5 and both
        // store 6.
        version++;
    }
}
