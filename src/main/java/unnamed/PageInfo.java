/*
 * Holds a page's position and the total page count, both fixed at construction.
 */
package unnamed;

/**
 * A page of a pager: its index and the number of pages it belongs to.
 */
public final class PageInfo {
    public final int index;
    public final int count;

    public PageInfo(int index, int count) {
        this.index = index;
        this.count = count;
    }
}
