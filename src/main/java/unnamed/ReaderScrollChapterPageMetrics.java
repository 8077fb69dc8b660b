/*
 * Value object pairing a chapter's page count with two insertion-ordered maps of item offsets and
 * item heights, compared and hashed by all three.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ReaderScrollChapterPageMetrics {
    public final LinkedHashMap itemHeights;
    public final LinkedHashMap itemOffsets;
    public final int pageCount;

    /**
     * The maps are stored as given, so later changes to them alter equals and hashCode.
     */
    public ReaderScrollChapterPageMetrics(int i, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2) {
        this.pageCount = i;
        this.itemOffsets = linkedHashMap;
        this.itemHeights = linkedHashMap2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderScrollChapterPageMetrics)) {
            return false;
        }
        ReaderScrollChapterPageMetrics readerScrollChapterPageMetrics = (ReaderScrollChapterPageMetrics) obj;
        // Map equality ignores insertion order, so the same entries added in another order still
        // compare equal.
        return this.pageCount == readerScrollChapterPageMetrics.pageCount && this.itemOffsets.equals(readerScrollChapterPageMetrics.itemOffsets) && this.itemHeights.equals(readerScrollChapterPageMetrics.itemHeights);
    }

    @Override
    public final int hashCode() {
        // Works out to ((pageCount * 31) + offsets) * 31 + heights, over the same fields that
        // equals checks.
        return this.itemHeights.hashCode() + ((this.itemOffsets.hashCode() + (Integer.hashCode(this.pageCount) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ReaderScrollChapterPageMetrics(pageCount=" + this.pageCount + ", itemOffsets=" + this.itemOffsets + ", itemHeights=" + this.itemHeights + ")";
    }
}
