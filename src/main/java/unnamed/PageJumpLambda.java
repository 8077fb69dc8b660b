/*
 * Turns a requested page number into a zero-based page index and writes it to three pieces of
 * state. invoke accepts a Number, or any object whose trimmed text parses as an integer. Anything
 * else, or a document with no pages, returns without touching state.
 */
package unnamed;

/**
 * The page-jump panel's jump callback in ReaderSettingsContent (inferred from the call site): it
 * takes the page the reader asked for (a 1-based number, or the text typed into the panel),
 * clamps it to the document's pages (totalPagesState) and makes it the current page: the page
 * index, the reading progress and the panel's page label follow it. The panel's other captures
 * (the panel selector, screen-on flag, font size, scroll direction, the scope and the list and
 * pager states that show the page) are held with them; the list follows the page index.
 */
public final class PageJumpLambda implements ValueCallback3 {
    public final MutableIntState progress;
    public final MutableState pageLabel;
    public final MutableState keepScreenOn;
    public final MutableState scrollMode;
    public final CoroutineScope2 scope;
    public final MutableIntState pageIndexState;
    public final MutableIntState totalPagesState;
    public final MutableState fontSizeState;
    public final boolean isVerticalScroll;
    public final ItemMap listState;
    public final ItemMap pagerState;

    public PageJumpLambda(MutableIntState progress, MutableState pageLabel, MutableState keepScreenOn, MutableState scrollMode, CoroutineScope2 scope, MutableIntState pageIndexState, MutableIntState totalPagesState, MutableState fontSizeState, boolean isVerticalScroll, ItemMap listState, ItemMap pagerState) {
        this.progress = progress;
        this.pageLabel = pageLabel;
        this.keepScreenOn = keepScreenOn;
        this.scrollMode = scrollMode;
        this.scope = scope;
        this.pageIndexState = pageIndexState;
        this.totalPagesState = totalPagesState;
        this.fontSizeState = fontSizeState;
        this.isVerticalScroll = isVerticalScroll;
        this.listState = listState;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object value) {
        int page;
        if (value instanceof Number) {
            // intValue truncates, so 3.9 is treated as page 3.
            page = ((Number) value).intValue();
        } else {
            // null is read as empty text, and surrounding spaces are trimmed, so " 12 " parses as
            // 12.
            String text = value == null ? "" : value.toString().trim();
            try {
                page = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                // Text that is not a whole integer, including empty text, is ignored without an
                // error reaching the caller.
                return Unit.INSTANCE;
            }
        }
        int total = this.totalPagesState.getIntValue();
        // With zero or a negative page count there is no valid index to clamp to.
        if (total <= 0) {
            return Unit.INSTANCE;
        }
        // The 1-based page becomes 0-based and is clamped into 0..total-1; with total 10, page 0
        // gives 0, page 5 gives 4, and page 42 gives 9.
        int index = Math.max(0, Math.min(total - 1, page - 1));
        this.pageIndexState.setIntValue(index);
        // progress receives the same zero-based index, not a percentage.
        this.progress.setIntValue(index);
        // The label shows the 1-based number after clamping, so a request for page 42 of 10 reads
        // 10.
        this.pageLabel.setValue(String.valueOf(index + 1));
        return Unit.INSTANCE;
    }
}
