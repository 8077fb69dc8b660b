/*
 * Captures every argument of one PageInfoOverlay call so the composition runtime can re-run it
 * with a new composer. invoke passes the fields back in declaration order, adds the restarting
 * composer after bottomPadding, sets bit 1 in the changed mask before Bits.updateChangedFlags, and
 * hands defaults through unchanged. Nothing is computed or checked here: the progress floats,
 * colour and paddings reach PageInfoOverlay exactly as they were captured.
 */
package unnamed;

/**
 * Restart block of PagedReaderKt.PageInfoOverlay: re-runs it with the same arguments when its scope is invalidated.
 */
public final class PageInfoOverlayLambda implements Function2 {
    public final String chapterTitle;
    public final int pageIndex;
    public final int pageCount;
    public final int chapterPageIndex;
    public final int chapterPageCount;
    public final boolean estimated;
    public final float bookProgress;
    public final float chapterProgress;
    public final String progressMode;
    public final boolean showClock;
    public final String titleAlignment;
    public final boolean showOverlay;
    public final long textColor;
    public final ComposeState footerTextStyle;
    public final float topPadding;
    public final float bottomPadding;
    /**
     * changed is the caller's change-tracking mask; defaults is the mask of parameters left at
     * their default values, and it is replayed as it was.
     */
    public final int changed;
    public final int defaults;

    public PageInfoOverlayLambda(String chapterTitle, int pageIndex, int pageCount, int chapterPageIndex, int chapterPageCount, boolean estimated, float bookProgress, float chapterProgress, String progressMode, boolean showClock, String titleAlignment, boolean showOverlay, long textColor, ComposeState footerTextStyle, float topPadding, float bottomPadding, int changed, int defaults) {
        this.chapterTitle = chapterTitle;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.chapterPageIndex = chapterPageIndex;
        this.chapterPageCount = chapterPageCount;
        this.estimated = estimated;
        this.bookProgress = bookProgress;
        this.chapterProgress = chapterProgress;
        this.progressMode = progressMode;
        this.showClock = showClock;
        this.titleAlignment = titleAlignment;
        this.showOverlay = showOverlay;
        this.textColor = textColor;
        this.footerTextStyle = footerTextStyle;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The first argument is the composer supplied by the runtime; the second is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The order must match PageInfoOverlay's parameter list exactly, because several
        // neighbours share a type (the two progress floats, the two paddings, the page ints), so a
        // swapped pair would still compile and show wrong values.
        PagedReaderKt.PageInfoOverlay(this.chapterTitle, this.pageIndex, this.pageCount, this.chapterPageIndex, this.chapterPageCount, this.estimated, this.bookProgress, this.chapterProgress, this.progressMode, this.showClock, this.titleAlignment, this.showOverlay, this.textColor, this.footerTextStyle, this.topPadding, this.bottomPadding, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
