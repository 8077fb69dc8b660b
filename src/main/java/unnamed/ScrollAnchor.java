package unnamed;

/**
 * Where a scrolling reader is anchored, so it can come back to the same place after a relayout:
 * the paragraph (its id, chapter and index in the chapter) and the pixel offset into it; the
 * list key of the anchored item; the page it falls on (pageIndex, page).
 */
public final class ScrollAnchor {
    public final String anchorId;
    public final int chapterIndex;
    public final int indexInChapter;
    public final int offset;
    public final Object key;
    public final int pageIndex;
    public final int page;

    public ScrollAnchor(String anchorId, int chapterIndex, int indexInChapter, int offset) {
        this(anchorId, chapterIndex, indexInChapter, offset, anchorId, -1);
    }

    public ScrollAnchor(String anchorId, int chapterIndex, int indexInChapter, int offset, Object key, int pageIndex) {
        this.anchorId = anchorId;
        this.chapterIndex = chapterIndex;
        this.indexInChapter = indexInChapter;
        this.offset = offset;
        this.key = key;
        this.pageIndex = pageIndex;
        this.page = pageIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScrollAnchor)) {
            return false;
        }
        ScrollAnchor a = (ScrollAnchor) other;
        return java.util.Objects.equals(anchorId, a.anchorId) && chapterIndex == a.chapterIndex
                && indexInChapter == a.indexInChapter && offset == a.offset
                && java.util.Objects.equals(key, a.key) && pageIndex == a.pageIndex;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(anchorId, chapterIndex, indexInChapter, offset, key, pageIndex);
    }
}
