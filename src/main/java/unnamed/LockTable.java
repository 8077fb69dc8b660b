/*
 * Fills a fixed array with 16 distinct monitor objects once, when the class loads, so every slot
 * is non-null before any caller reads it.
 */
package unnamed;

/** The 16 shared lock objects that KeyedLocks picks from by a key's hash. */
public final class LockTable {
    public static final Object[] cacheLocks = new Object[16];

    static {
        for (int i = 0; i < cacheLocks.length; i++) {
            cacheLocks[i] = new Object();
        }
    }

    private LockTable() {
    }
}
