/*
 * Captures TrackedPage's fourteen arguments, among them the page key and the full-visibility
 * callback, and invoke replays the call with the composer it is handed. All fields are final, so a
 * restart reuses the key and pages of the composition that created the block.
 */
package unnamed;

/**
 * Restart block of PagedReaderKt.TrackedPage: re-runs it with the same arguments when its scope is invalidated.
 */
public final class PageBlockLambda implements Function2 {
    public final ReaderPageSnapshotKey pageKey;
    public final ReaderPageContent currentPage;
    public final ReaderPageContent secondPage;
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
     * Only stored and forwarded; invoke never calls it itself.
     */
    public final Callback1 onPageFullyVisible;
    /**
     * One flag word, matching TrackedPage's single changed parameter; a copy gets bit 0 on replay.
     */
    public final int changed;

    public PageBlockLambda(ReaderPageSnapshotKey pageKey, ReaderPageContent currentPage, ReaderPageContent secondPage, float pageGap, ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle, String footer, float paragraphSpacing, Modifier2 modifier2, long color, Callback2 overlay, Callback1 onPageFullyVisible, int changed) {
        this.pageKey = pageKey;
        this.currentPage = currentPage;
        this.secondPage = secondPage;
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
        this.onPageFullyVisible = onPageFullyVisible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed in before Bits.updateChangedFlags, forcing the body to run under the
        // Compose convention; the composer is cast to UiComposer and the second argument is
        // unused.
        PagedReaderKt.TrackedPage(this.pageKey, this.currentPage, this.secondPage, this.pageGap, this.headerTextStyle, this.bodyTextStyle, this.chapterTitle, this.bookTitle, this.footer, this.paragraphSpacing, this.modifier2, this.color, this.overlay, this.onPageFullyVisible, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
