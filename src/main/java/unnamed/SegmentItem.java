/*
 * Immutable record of one segment's placement. Its only behaviour is text, which looks the item up
 * through the shared context's source.
 */
package unnamed;

/**
 * One segment of a row: the row, its slot in the row's input, its size and the row's start offset
 * (its own start is offset plus the sizes before it, which the row adds up), with the shared
 * context. text reads the segment's text from the context's source.
 */
public final class SegmentItem {
    public final int row;
    public final SegmentInput input;
    public final int slot;
    public final LayoutConfig layout;
    public final int size;
    public final boolean flag;
    public final SegmentContext context;
    public final int offset;

    public SegmentItem(int row, SegmentInput input, int slot, LayoutConfig layout, int size, boolean flag, SegmentContext context, int offset) {
        this.row = row;
        this.input = input;
        this.slot = slot;
        this.layout = layout;
        this.size = size;
        this.flag = flag;
        this.context = context;
        this.offset = offset;
    }

    public CharSequence text() {
        // The item index is input.firstItem + slot, so firstItem 10 and slot 2 read item 12; a
        // null source gives null instead of a lookup.
        return context.source == null ? null : context.source.textAt(input.firstItem + slot);
    }
}
