/*
 * Keeps the page and the offset in observable state cells, so composition that reads them
 * recomposes when they change. The page count is not stored; it is pulled from pageCountSource on
 * every read. scrollToPage is the writer here, and it clamps both values before storing them.
 */
package unnamed;

import java.util.ArrayList;

/**
 * State of the reader's pager: the current page, how far it is dragged towards the next one (a
 * fraction of a page, -0.5 through 0.5) and the page count, read through pageCountSource so the
 * count follows the content. ComposeHelpers.rememberPageState keeps it across recreation with
 * SAVER, which saves [page, offset, page count] and restores through ComposeCheckFunctions variant
 * 10; settings is set again from PageSettingsKt.LOCAL on every composition.
 */
public class PageState {
    /**
     * Both halves must agree on the list layout: SaveLambda writes page, offset and count in that
     * order, and the restore half built from ComposeCheckFunctions reads that list back.
     */
    public static final CompanionData SAVER = new CompanionData(new SaveLambda(), 10, new ComposeCheckFunctions(10));
    /**
     * A second name for the same saver object.
     */
    public static final CompanionData saver = SAVER;

    public final IntStateCell currentPage;
    public final ObservableState currentPageOffsetFraction;
    public final Action pageCountSource;
    /**
     * Starts as DEFAULT; it is public and mutable so each composition can replace it.
     */
    public PageSettings settings;

    public PageState(int currentPage, float currentPageOffsetFraction, Action pageCountSource) {
        this.currentPage = new IntStateCell(currentPage);
        this.currentPageOffsetFraction = ColorUtils.stateOf(Float.valueOf(currentPageOffsetFraction));
        this.pageCountSource = pageCountSource;
        this.settings = PageSettings.DEFAULT;
    }

    public final int getCurrentPage() {
        return this.currentPage.getIntValue();
    }

    public final float getCurrentPageOffsetFraction() {
        return ((Float) this.currentPageOffsetFraction.getValue()).floatValue();
    }

    public final int getPageCount() {
        // Runs the source on every call; the source must return an Integer, or the cast throws
        // ClassCastException.
        return ((Integer) this.pageCountSource.invoke()).intValue();
    }

    /** Jumps to page (kept within 0..pageCount-1) with the given offset fraction, kept within -0.5..0.5. */
    public final void scrollToPage(int page, float offsetFraction) {
        // With 0 pages, last is 0, so any page becomes 0. With 5 pages, 7 becomes 4 and -2 becomes
        // 0. An offset of 0.8 becomes 0.5, and -0.9 becomes -0.5.
        int last = Math.max(getPageCount() - 1, 0);
        this.currentPage.setIntValue(Math.max(0, Math.min(page, last)));
        this.currentPageOffsetFraction.setValue(Float.valueOf(Math.max(-0.5f, Math.min(offsetFraction, 0.5f))));
    }

    /** The save half of SAVER: [current page, offset fraction, page count]. */
    static final class SaveLambda implements Function2 {
        @Override
        public Object invoke(Object scope, Object value) {
            // Any value other than a PageState throws ClassCastException here.
            PageState state = (PageState) value;
            ArrayList saved = new ArrayList(3);
            saved.add(Integer.valueOf(state.getCurrentPage()));
            saved.add(Float.valueOf(state.getCurrentPageOffsetFraction()));
            // The count comes from pageCountSource at save time, so it reflects the content then,
            // not at construction.
            saved.add(Integer.valueOf(state.getPageCount()));
            return saved;
        }
    }
}
