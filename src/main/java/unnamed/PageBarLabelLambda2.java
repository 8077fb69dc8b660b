/*
 * Stores every argument of SlidingPages and its change flags at construction, and invoke replays
 * the call with the composer it receives. The fields never change, so a restart draws the same
 * pages at the same offset and direction. The parameter order puts forward first, unlike
 * PageBarLabelLambda, which takes offset first.
 */
package unnamed;

/**
 * Restart block of PagedReaderKt.SlidingPages: re-runs it with the same arguments when its scope is invalidated.
 */
public final class PageBarLabelLambda2 implements Function2 {
    public final boolean forward;
    public final float offset;
    public final ReaderPageContent nextPage;
    public final ReaderPageContent pageBeforeNext;
    public final ReaderPageContent currentPage;
    public final ReaderPageContent pageAfterNext;
    public final float pageGap;
    public final ComposeState headerTextStyle;
    public final ComposeState bodyTextStyle;
    public final String chapterTitle;
    public final String bookTitle;
    public final String footer;
    public final float paragraphSpacing;
    public final Modifier2 modifier2;
    public final long color;
    public final Callback2 overlay;
    /**
     * Change flags of the call that built this block; only a copy gets bit 0 at replay.
     */
    public final int changed;

    public PageBarLabelLambda2(boolean forward, float offset, ReaderPageContent nextPage, ReaderPageContent pageBeforeNext, ReaderPageContent currentPage, ReaderPageContent pageAfterNext, float pageGap, ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle, String footer, float paragraphSpacing, Modifier2 modifier2, long color, Callback2 overlay, int changed) {
        this.forward = forward;
        this.offset = offset;
        this.nextPage = nextPage;
        this.pageBeforeNext = pageBeforeNext;
        this.currentPage = currentPage;
        this.pageAfterNext = pageAfterNext;
        this.pageGap = pageGap;
        this.headerTextStyle = headerTextStyle;
        this.bodyTextStyle = bodyTextStyle;
        this.chapterTitle = chapterTitle;
        this.bookTitle = bookTitle;
        this.footer = footer;
        this.paragraphSpacing = paragraphSpacing;
        this.modifier2 = modifier2;
        this.color = color;
        this.overlay = overlay;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Casts the composer to UiComposer and passes the flags with bit 0 set through
        // Bits.updateChangedFlags, which under the Compose convention forces the body to run
        // instead of skipping; the second argument is unused.
        PagedReaderKt.SlidingPages(this.forward, this.offset, this.nextPage, this.pageBeforeNext, this.currentPage, this.pageAfterNext, this.pageGap, this.headerTextStyle, this.bodyTextStyle, this.chapterTitle, this.bookTitle, this.footer, this.paragraphSpacing, this.modifier2, this.color, this.overlay, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1));
        // Unit is returned because Function2 must yield an object.
        return Unit.INSTANCE;
    }
}
