/*
 * A no-argument action that turns the values captured at construction into one PageData and writes
 * it to pageDataState in a single setValue. Readers therefore see a consistent snapshot instead of
 * fields changing one by one. Each invoke builds a new PageData, so running it twice stores equal
 * values twice.
 */
package unnamed;

import java.util.List;

/**
 * The paged reader's side effect after each composition: stores the page now shown, with its
 * title, position and progress, as the PageData in pageDataState, so the page can be drawn again
 * while the next pagination runs.
 */
public final class PageSelectionJob implements Action {
    public final ReaderPageContent page;
    public final ReaderPageContent nextPage;
    public final String title;
    public final int currentPage;
    public final List pages;
    public final int bookPage;
    public final int bookPageCount;
    public final boolean approximate;
    public final float chapterPercent;
    public final float bookProgress;
    public final MutableState2 pageDataState;

    public PageSelectionJob(ReaderPageContent page, ReaderPageContent nextPage, String title, int currentPage, List pages,
            int bookPage, int bookPageCount, boolean approximate, float chapterPercent, float bookProgress,
            MutableState2 pageDataState) {
        this.page = page;
        this.nextPage = nextPage;
        this.title = title;
        this.currentPage = currentPage;
        this.pages = pages;
        this.bookPage = bookPage;
        this.bookPageCount = bookPageCount;
        this.approximate = approximate;
        this.chapterPercent = chapterPercent;
        this.bookProgress = bookProgress;
        this.pageDataState = pageDataState;
    }

    @Override
    public Object invoke() {
        // Only pages.size() is stored, not the list, so later edits to the list do not reach the
        // stored PageData. An empty list stores 0, and a null list throws NullPointerException
        // here.
        this.pageDataState.setValue(new PageData(this.page, this.nextPage, this.title, this.currentPage, this.pages.size(),
                this.bookPage, this.bookPageCount, this.approximate, this.chapterPercent, this.bookProgress));
        return Unit.INSTANCE;
    }
}
