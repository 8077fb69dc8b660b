/*
 * Keeps PageSpread's thirteen arguments, its two change-flag words and its default mask, and
 * invoke replays the call with the composer it is handed. The block holds no result or state
 * between restarts, and invoke has no branch on variant.
 */
package unnamed;

/**
 * Restart block of PagedReaderKt.PageSpread: re-runs it with the same arguments when its scope is invalidated. Variant 0 is the block set on the early return, 1 the one set at the end; both re-run the whole function.
 */
public final class PageBlockHeaderLambda implements Function2 {
    public final ReaderPageContent currentPage;
    public final ReaderPageContent secondPage;
    public final ComposeState headerTextStyle;
    public final ComposeState bodyTextStyle;
    public final String chapterTitle;
    public final String bookTitle;
    public final String footer;
    public final float paragraphSpacing;
    public final Modifier2 modifier2;
    public final long color;
    public final float pageGap;
    public final int pageIndex;
    public final Callback2 overlay;
    public final int changed;
    /**
     * Compose packs per-parameter flags into changed for the leading parameters and into changed1
     * for the rest; only changed receives the force bit on replay.
     */
    public final int changed1;
    /**
     * Passed on untouched rather than through updateChangedFlags, because it marks arguments the
     * caller left to their defaults, not change state.
     */
    public final int defaults;
    public final int variant;

    public PageBlockHeaderLambda(ReaderPageContent currentPage, ReaderPageContent secondPage, ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle, String footer, float paragraphSpacing, Modifier2 modifier2, long color, float pageGap, int pageIndex, Callback2 overlay, int changed, int changed1, int defaults, int variant) {
        this.currentPage = currentPage;
        this.secondPage = secondPage;
        this.headerTextStyle = headerTextStyle;
        this.bodyTextStyle = bodyTextStyle;
        this.chapterTitle = chapterTitle;
        this.bookTitle = bookTitle;
        this.footer = footer;
        this.paragraphSpacing = paragraphSpacing;
        this.modifier2 = modifier2;
        this.color = color;
        this.pageGap = pageGap;
        this.pageIndex = pageIndex;
        this.overlay = overlay;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Both flag words pass through Bits.updateChangedFlags, the first with bit 0 ORed in; the
        // composer is cast to UiComposer and the second argument is ignored.
        PagedReaderKt.PageSpread(this.currentPage, this.secondPage, this.headerTextStyle, this.bodyTextStyle, this.chapterTitle, this.bookTitle, this.footer, this.paragraphSpacing, this.modifier2, this.color, this.pageGap, this.pageIndex, this.overlay, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1), Bits.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
