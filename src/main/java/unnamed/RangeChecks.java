/*
 * Static helpers: two throw IllegalArgumentException for bad arguments, one is a shared cache
 * provider, and one is a null-tolerant position lookup on a reader session.
 */
package unnamed;

public abstract class RangeChecks {
    /**
     * Reports an argument outside its allowed range.
     */
    public static void fail() {
        throw new IllegalArgumentException();
    }

    /** Reports a value outside 0 (inclusive) to size (exclusive). */
    public static void checkRange(int value, int size) {
        // Example: size 5 accepts 0 to 4 and rejects -1 and 5.
        if (value < 0 || value >= size) {
            throw new IllegalArgumentException("value " + value + " is not in [0, " + size + ")");
        }
    }

    public static final ProviderWrapper stateCache = new ProviderWrapper(new BoundedCache(16));

    public static final boolean containsPosition(ReaderSession session, long j) {
        RangeStore store;
        // A null session or a null store gives false; otherwise the store answers.
        if (session != null && (store = session.getStore()) != null) {
            return store.contains(j);
        }
        return false;
    }
}
