/*
 * Immutable holder shared by a row's SegmentItems; a null source makes SegmentItem.text return
 * null.
 */
package unnamed;

/** What the segments of one row share: the text source and the layout they are placed in. */
public final class SegmentContext {
    public final TextSource source;
    public final LayoutConfig layout;

    public SegmentContext(TextSource source, LayoutConfig layout) {
        this.source = source;
        this.layout = layout;
    }
}
