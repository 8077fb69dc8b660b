/*
 * Immutable item range; SegmentItem adds its slot to firstItem to find the item it reads.
 */
package unnamed;

/** What one row is built from: how many items it holds, starting at firstItem. */
public final class SegmentInput {
    public final int firstItem;
    public final int count;

    public SegmentInput(int firstItem, int count) {
        this.firstItem = firstItem;
        this.count = count;
    }
}
