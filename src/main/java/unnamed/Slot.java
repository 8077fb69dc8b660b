package unnamed;

public final class Slot {
    public final long key;
    public final boolean pinned;
    public int refCount;
    public final Object value;

    /**
     * The argument n is not stored; refCount starts at 0.
     */
    public Slot(final long key, final boolean pinned, final long n, final Object value) {
        this.key = key;
        this.pinned = pinned;
        this.value = value;
        this.first = null;
        this.second = null;
    }

    /**
     * Second role (KeyedLocks' ordered key set): the links of one key, the keys before (first) and
     * after (second) it; CompositionKeys.sentinel means no neighbour.
     */
    public final Object first;
    public final Object second;

    public Slot(final Object first, final Object second) {
        this.key = 0L;
        this.pinned = false;
        this.value = null;
        this.first = first;
        this.second = second;
    }
}
