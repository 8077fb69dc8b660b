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
    }
}
