/*
 * A plain value type with final fields, plus one static linear search over a raw list.
 */
package unnamed;

import java.util.List;

/**
 * One item of the scroll reader's list: a paragraph of a chapter, under its list key.
 * findItemIndex finds the item showing a chapter's paragraph.
 */
public final class ReaderItem {
    public final String key;
    public final int chapterIndex;
    public final int paragraphIndex;

    public ReaderItem(String key, int chapterIndex, int paragraphIndex) {
        this.key = key;
        this.chapterIndex = chapterIndex;
        this.paragraphIndex = paragraphIndex;
    }

    /**
     * The list index of the chapter's item for the paragraph: the exact one, else the chapter's
     * last item before it, else the chapter's first item; 0 when the chapter has no items.
     */
    public static int findItemIndex(int chapterIndex, int paragraphIndex, List items) {
        // first and before stay -1 until a matching chapter item is seen.
        int first = -1;
        int before = -1;
        for (int i = 0; i < items.size(); i++) {
            ReaderItem item = (ReaderItem) items.get(i);
            if (item.chapterIndex != chapterIndex) {
                continue;
            }
            if (item.paragraphIndex == paragraphIndex) {
                // An exact paragraph match wins at once, even over items seen before it.
                return i;
            }
            if (first < 0) {
                first = i;
            }
            if (item.paragraphIndex < paragraphIndex) {
                // before keeps the last such item in list order, not the highest paragraph: for a
                // chapter with paragraphs 0, 3 and 7 at indices 5, 6 and 7, paragraph 5 gives 6.
                before = i;
            }
        }
        // With no earlier paragraph, the chapter's first item is used (paragraph -1 in the example
        // gives 5); with no item from the chapter, max(-1, 0) gives 0.
        return before >= 0 ? before : Math.max(first, 0);
    }
}
