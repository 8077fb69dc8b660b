package unnamed;

/**
 * Start and end are longs, and changed records whether the input altered anything.
 */
public final class PointerInputResult {
    public final long start;
    public final long end;
    public final boolean changed;

    public PointerInputResult(long start, long end, boolean changed) {
        this.start = start;
        this.end = end;
        this.changed = changed;
    }

    /**
     * Combines this result with another; the merged result is changed if either one is.
     */
    public final PointerInputResult merge(PointerInputResult other) {
        // The merged span runs from the smaller start to the larger end, so merging 3..5 with 1..4
        // gives 1..5.
        return new PointerInputResult(Longs.min(start, other.start), Math.max(end, other.end), changed || other.changed);
    }
}
