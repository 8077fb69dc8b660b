/*
 * A value holder: every field is final and set once by the constructor, which does no checking, so
 * counts, indices and progress are stored exactly as given.
 */
package unnamed;

/**
 * The last page the paged reader showed, kept so it can be drawn again while the current chapter
 * is still being paginated: the page and the one after it (for two-page spreads), the chapter
 * title shown with it, the page's index and count in the chapter and in the whole book (approximate
 * when the book's counts are estimated), and the chapter and book progress.
 */
public final class PageData {
    public final ReaderPageContent page;
    public final ReaderPageContent nextPage;
    public final String title;
    /**
     * Nothing here checks an index against its count or ties the chapter figures to the book
     * figures.
     */
    public final int pageIndex;
    public final int pageCount;
    public final int bookPageIndex;
    public final int bookPageCount;
    public final boolean approximate;
    /**
     * chapterPercent and bookProgress keep whatever scale the caller used; this class does not
     * convert between them.
     */
    public final float chapterPercent;
    public final float bookProgress;

    public PageData(ReaderPageContent page, ReaderPageContent nextPage, String title, int pageIndex, int pageCount,
            int bookPageIndex, int bookPageCount, boolean approximate, float chapterPercent, float bookProgress) {
        this.page = page;
        this.nextPage = nextPage;
        this.title = title;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.bookPageIndex = bookPageIndex;
        this.bookPageCount = bookPageCount;
        this.approximate = approximate;
        this.chapterPercent = chapterPercent;
        this.bookProgress = bookProgress;
    }
}
