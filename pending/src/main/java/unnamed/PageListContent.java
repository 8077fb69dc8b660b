/*
 * Registers the page list with a LayoutScope when invoked. Each entry of pages becomes one item,
 * built from a ListItemGetter over the list and a PageListItemContent. That content gets the
 * label, the current page index, the four colours, the update time and the selection callback. All
 * of these are fixed at construction, so every invocation registers the same items.
 */
package unnamed;

import java.util.List;

public final class PageListContent implements ValueCallback3 {
    public final List pages;
    public final String label;
    public final int currentPageIndex;
    public final long pageColor;
    public final long menuColor;
    public final long textColor;
    public final long tintColor;
    public final long updatedAt;
    public final PageSelectionCallback onPageSelected;

    public PageListContent(List list, String str, int i, long j, long j2, long j3, long j4, long j5, PageSelectionCallback callback) {
        this.pages = list;
        this.label = str;
        this.currentPageIndex = i;
        this.pageColor = j;
        this.menuColor = j2;
        this.textColor = j3;
        this.tintColor = j4;
        this.updatedAt = j5;
        this.onPageSelected = callback;
    }

    @Override 
    public final Object invoke(Object obj) {
        LayoutScope layoutScope = (LayoutScope) obj;
        List list = this.pages;
        // The count is read when invoke runs rather than at construction, so an empty pages list
        // registers zero items.
        int size = list.size();
        ListItemGetter itemGetter = new ListItemGetter(26, list);
        PageListItemContent itemContent = new PageListItemContent(list, this.label, this.currentPageIndex, this.pageColor, this.menuColor, this.textColor, this.tintColor, this.updatedAt, this.onPageSelected, list);
        layoutScope.items(size, null, itemGetter, new ComposableLambda3(2039820996, true, itemContent));
        return UnitResult.INSTANCE;
    }
}
