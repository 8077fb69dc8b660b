/*
 * Holds one snapshot of a reading position in final fields, plus a mutable counter, and formats
 * three labels from its numbers. The labels read only final fields, so they always describe the
 * values given at construction. counter is the one member whose state changes afterwards, and
 * every new state creates it with 0.
 */
package unnamed;

/**
 * Where the reader stands in a book, worked out before the pages are laid out (ReaderScreenHelper
 * builds it from the saved position and the chapter lengths): the book id and title, the chapter
 * title, the text of the current page, the page within the chapter and within the whole book, and
 * the settings it was computed with. PageStateContent shows it while the reader loads.
 * The text-layout users (MultiParagraphLayoutCache, MultiParagraphLayout, MaxPageValueFinder) meant
 * the text's paragraph intrinsics by this name: they now use TextIntrinsics. DispatchTask2
 * reads its generation counter (counter).
 */
public final class ReaderPageState {
    public final String bookId;
    public final String bookTitle;
    public final String chapterTitle;
    public final String pageText;
    /** Percent of the chapter read up to the end of this page, 0 through 100. */
    public final float chapterProgress;
    /** Percent of the whole book, as the shelf stores it. */
    public final float bookProgress;
    /** The page starts with a line other than the chapter title, so the title is shown above it. */
    public final boolean showTitle;
    /** Zero-based page in the chapter. */
    public final int pageIndex;
    public final int chapterPages;
    /** One-based page in the book, 1 through totalPages. */
    public final int bookPage;
    /**
     * A value of zero or less makes progressLabel print 0.0% rather than divide by it.
     */
    public final int totalPages;
    public final ReaderSettings settings;
    public final ReaderConfig config;
    /**
     * Pending page loads of this state: bits 27..30 hold the load generation, the low bits the
     * count of loads still running (DispatchTask2 variant 1 counts one down when it completes).
     */
    public final StateCounter counter = new StateCounter(0);

    public ReaderPageState(String bookId, String bookTitle, String chapterTitle, String pageText,
            float chapterProgress, float bookProgress, boolean showTitle, int pageIndex, int chapterPages,
            int bookPage, int totalPages, ReaderSettings settings, ReaderConfig config) {
        this.bookId = bookId;
        this.bookTitle = bookTitle;
        this.chapterTitle = chapterTitle;
        this.pageText = pageText;
        this.chapterProgress = chapterProgress;
        this.bookProgress = bookProgress;
        this.showTitle = showTitle;
        this.pageIndex = pageIndex;
        this.chapterPages = chapterPages;
        this.bookPage = bookPage;
        this.totalPages = totalPages;
        this.settings = settings;
        this.config = config;
    }

    /** "page/total" within the chapter, one-based, e.g. "2/4". */
    public final String chapterPageLabel() {
        // The numbers are printed as given, with no clamping: pageIndex 5 with 4 chapter pages
        // prints "6/4".
        return (this.pageIndex + 1) + "/" + this.chapterPages;
    }

    /** "page/total" within the book, e.g. "37/212". */
    public final String bookPageLabel() {
        return this.bookPage + "/" + this.totalPages;
    }

    /** The book progress with one decimal, e.g. "17.5%". */
    public final String progressLabel() {
        // The percent comes from the page numbers, not from bookProgress: page 37 of 212 gives
        // 3700 / 212 = 17.45…, printed as 17.5. A non-positive total gives 0.0 instead of a
        // division by zero.
        float percent = this.totalPages <= 0 ? 0.0f : this.bookPage * 100.0f / this.totalPages;
        // Locale.ROOT keeps the decimal separator a dot whatever the device locale, and %% prints
        // the percent sign.
        return String.format(java.util.Locale.ROOT, "%.1f%%", percent);
    }
}
