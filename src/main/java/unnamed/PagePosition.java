package unnamed;

/**
 * Immutable pair of a page index and a long offset.
 */
public final class PagePosition {
    public final int index;
    public final long offset;

    /**
     * Parameter order is offset then index, the reverse of field order.
     */
    public PagePosition(final long offset, final int index) {
        this.index = index;
        this.offset = offset;
    }
}
