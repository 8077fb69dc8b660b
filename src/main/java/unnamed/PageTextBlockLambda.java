/*
 * Captures every argument of one PagedReaderKt.PageText call so the composition runtime can replay
 * it later. invoke repeats the call on whatever composer it is given, with the captured values
 * unchanged.
 */
package unnamed;

/** Restart block of PagedReaderKt.PageText: re-runs it with the same arguments when its scope is invalidated. */
public final class PageTextBlockLambda implements Function2 {
    public final ReaderPageContent currentPage;
    public final ComposeState headerTextStyle;
    public final ComposeState bodyTextStyle;
    public final String chapterTitle;
    public final String bookTitle;
    public final String footer;
    public final float paragraphSpacing;
    public final int pageIndex;
    public final Callback2 onNodeReady;
    public final Modifier2 modifier2;
    /**
     * These are the change flags of the first call. invoke ORs in the low bit and passes the
     * result through Composer.updateChangedFlags before replaying.
     */
    public final int changed;

    public PageTextBlockLambda(ReaderPageContent currentPage, ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle,
            String footer, float paragraphSpacing, int pageIndex, Callback2 onNodeReady, Modifier2 modifier2, int changed) {
        this.currentPage = currentPage;
        this.headerTextStyle = headerTextStyle;
        this.bodyTextStyle = bodyTextStyle;
        this.chapterTitle = chapterTitle;
        this.bookTitle = bookTitle;
        this.footer = footer;
        this.paragraphSpacing = paragraphSpacing;
        this.pageIndex = pageIndex;
        this.onNodeReady = onNodeReady;
        this.modifier2 = modifier2;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on top of the first call's flags, so the replay always carries it,
        // whatever the original caller passed.
        PagedReaderKt.PageText(currentPage, headerTextStyle, bodyTextStyle, chapterTitle, bookTitle, footer, paragraphSpacing, pageIndex, onNodeReady,
                modifier2, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
