/*
 * One class serves both pickers: whatever variant holds, invoke takes the same path. It writes
 * only pageIndexState and panel, and reads totalPagesState for the upper bound. Every field is
 * final, so a change to any capture at the call site needs a new instance.
 */
package unnamed;

/**
 * The page-pick callback of the PDF reader's bookmark list (variant 0) and thumbnail panel
 * (variant 1) in ReaderSettingsContent (inferred from the call sites): it takes the 0-based page
 * picked, clamps it to the document's pages (totalPagesState), makes it the current page and
 * closes the settings sheet (the panel selector goes back to null). The other captures (scope,
 * font size, scroll direction, list and pager states) are held as the call site passes them; the
 * list and pager follow the page index, as they do for the page-jump panel.
 */
public final class PageSelectLambda implements ValueCallback3 {
    public final MutableState panel;
    public final CoroutineScope2 scope;
    public final MutableIntState pageIndexState;
    public final MutableIntState totalPagesState;
    public final MutableState fontSizeState;
    public final boolean isVerticalScroll;
    public final ItemMap listState;
    public final ItemMap pagerState;
    public final int variant;

    public PageSelectLambda(MutableState panel, CoroutineScope2 scope, MutableIntState pageIndexState, MutableIntState totalPagesState,
            MutableState fontSizeState, boolean isVerticalScroll, ItemMap listState, ItemMap pagerState, int variant) {
        this.panel = panel;
        this.scope = scope;
        this.pageIndexState = pageIndexState;
        this.totalPagesState = totalPagesState;
        this.fontSizeState = fontSizeState;
        this.isVerticalScroll = isVerticalScroll;
        this.listState = listState;
        this.pagerState = pagerState;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        // Non-numeric input, null included, is ignored and leaves both the page and the open sheet
        // as they were.
        if (!(value instanceof Number)) {
            return Unit.INSTANCE;
        }
        int total = this.totalPagesState.getIntValue();
        // A fractional Number is truncated by intValue, so 3.7 picks page 3.
        int page = ((Number) value).intValue();
        // With 10 pages, 12 becomes 9 and -3 becomes 0. When total is 0 or less, only the lower
        // bound applies, so 12 stays 12.
        int index = total > 0 ? Math.max(0, Math.min(total - 1, page)) : Math.max(0, page);
        this.pageIndexState.setIntValue(index);
        // Cleared after the page is set, so the sheet closes with the new page already in place.
        this.panel.setValue(null);
        return Unit.INSTANCE;
    }
}
