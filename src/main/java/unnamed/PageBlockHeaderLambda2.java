/*
 * Captures SinglePage's twelve arguments and two change-flag words, and invoke replays the call
 * with the composer it is given. The block keeps no state of its own, so each restart passes the
 * page, styles, titles, colour and callbacks of the composition that built it.
 */
package unnamed;

/**
 * Restart block of PagedReaderKt.SinglePage: re-runs it with the same arguments when its scope is invalidated.
 */
public final class PageBlockHeaderLambda2 implements Function2 {
    public final ReaderPageContent currentPage;
    public final ComposeState headerTextStyle;
    public final ComposeState bodyTextStyle;
    public final String chapterTitle;
    public final String bookTitle;
    public final String footer;
    public final float paragraphSpacing;
    public final Modifier2 modifier2;
    public final long color;
    public final Callback2 overlay;
    public final int pageIndex;
    /**
     * A second modifier kept apart from modifier2; each goes to its own parameter slot unchanged.
     */
    public final Modifier2 outerModifier;
    public final int changed;
    public final int changed1;

    public PageBlockHeaderLambda2(ReaderPageContent currentPage, ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle, String footer, float paragraphSpacing, Modifier2 modifier2, long color, Callback2 overlay, int pageIndex, Modifier2 outerModifier, int changed, int changed1) {
        this.currentPage = currentPage;
        this.headerTextStyle = headerTextStyle;
        this.bodyTextStyle = bodyTextStyle;
        this.chapterTitle = chapterTitle;
        this.bookTitle = bookTitle;
        this.footer = footer;
        this.paragraphSpacing = paragraphSpacing;
        this.modifier2 = modifier2;
        this.color = color;
        this.overlay = overlay;
        this.pageIndex = pageIndex;
        this.outerModifier = outerModifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only changed gets bit 0 ORed in before Bits.updateChangedFlags; changed1 goes through
        // the same function as is, and the composer is cast to UiComposer.
        PagedReaderKt.SinglePage(this.currentPage, this.headerTextStyle, this.bodyTextStyle, this.chapterTitle, this.bookTitle, this.footer, this.paragraphSpacing, this.modifier2, this.color, this.overlay, this.pageIndex, this.outerModifier, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1), Bits.updateChangedFlags(this.changed1));
        // Unit satisfies Function2's object result.
        return Unit.INSTANCE;
    }
}
