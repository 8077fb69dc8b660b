package unnamed;

/**
 * Immutable pair of a page index and a long offset.
 */
public final class PagePosition {
    public final int index;
    public final long offset;
    public final int count;

    /**
     * Parameter order is offset then index, the reverse of field order.
     */
    public PagePosition(final long offset, final int index) {
        this(offset, index, 0);
    }

    /** With the number of pages of the chapter the index is in (count, 0 while unknown). */
    public PagePosition(final long offset, final int index, final int count) {
        this.index = index;
        this.offset = offset;
        this.count = count;
    }
}
