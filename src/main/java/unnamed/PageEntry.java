/*
 * Holds one page's text span as two offsets, both fixed when the entry is constructed.
 */
package unnamed;

/**
 * One entry of a page sequence: the span of text it covers, from startIndex up to endIndex.
 */
public class PageEntry {
    public final int startIndex;
    public final int endIndex;

    public PageEntry(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
