/*
 * Describes a reader position as an immutable value. The short constructor takes the key from the
 * id and ties the anchor to no page. find builds an anchor from the first visible page of a list.
 * equals and hashCode compare every field except page, which always equals pageIndex.
 */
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
        // The key defaults to anchorId and pageIndex to -1, which no list index takes.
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

    /**
     * The anchor of a scrolling reader's page list once it has settled (syncScrollAnchor): none
     * while a prefetch is still running or the first visible item is not a page; else the page
     * of the first visible item, at the item's scroll offset, once that page is rendered (among
     * renderedPaths or pageFiles). The page item is the anchor's id and key.
     */
    public static ScrollAnchor find(ReaderLayoutState items, androidx.compose.runtime.MutableState config,
            androidx.compose.runtime.MutableState prefetchRunning, androidx.compose.runtime.MutableState pageFiles,
            java.util.List pages, java.util.Map renderedPaths) {
        // Only a value of TRUE counts as running; a null or false value lets the search go on.
        if (Boolean.TRUE.equals(prefetchRunning.getValue())) {
            return null;
        }
        int index = items.getFirstVisibleItemIndex();
        // An index outside the pages list, including a negative one, gives no anchor.
        if (index < 0 || index >= pages.size()) {
            return null;
        }
        Object page = pages.get(index);
        // Pages are matched by their string form, so a null page becomes the key "null".
        String key = String.valueOf(page);
        java.util.Set files = (java.util.Set) pageFiles.getValue();
        // A page counts as rendered if either source has its key, and when the files set is null
        // only renderedPaths is checked; a key found only in the files set still yields an anchor.
        if (!renderedPaths.containsKey(key) && (files == null || !files.contains(key))) {
            return null;
        }
        // chapterIndex is -1 here, and indexInChapter and pageIndex are both the list index.
        return new ScrollAnchor(key, -1, index, items.getFirstVisibleItemScrollOffset(), page, index);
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
