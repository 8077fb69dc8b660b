/*
 * Lists the side panel tabs with their labels, which are looked up once when the enum loads, and
 * counts them for the pager.
 */
package unnamed;

/**
 * The tabs of the reader's side panel: chapters, bookmarks and notes, in pager order. title is
 * the tab's label; ReaderTabHorizontal.create gives the pager's page count (one page per tab).
 */
public enum ReaderTab implements PanelTheme {
    Chapters(StringResources.get("目录")),
    Bookmarks(StringResources.get("书签")),
    Notes(StringResources.get("笔记"));

    /**
     * Built from values(), so order and count follow the declaration order.
     */
    public static final EnumList ENTRIES = new EnumList(values());

    public final String title;

    ReaderTab(String title) {
        this.title = title;
    }

    /** The horizontal tab pager's page count. */
    public static final class ReaderTabHorizontal {
        private ReaderTabHorizontal() {
        }

        public static Integer create() {
            // There are three constants, so the pager has three pages.
            return ENTRIES.getSize();
        }
    }
}
