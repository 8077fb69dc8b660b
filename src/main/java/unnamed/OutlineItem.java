/*
 * An immutable triple with no behaviour; the constructor sets each field once, in parameter order.
 */
package unnamed;

/** One entry of a PDF's outline (bookmarks): its title, the page it points to (0-based) and its depth. */
public final class OutlineItem {
    public final String title;
    public final int pageIndex;
    public final int level;

    public OutlineItem(String title, int pageIndex, int level) {
        this.title = title;
        this.pageIndex = pageIndex;
        this.level = level;
    }
}
