/*
 * Composes one frame of a page-slide turn. invoke converts the pixel offset to dp and uses forward
 * to choose which spread stays put and which slides. It calls spread for the still layer first, so
 * the moving layer, composed later, is drawn above it. spread lays out a shifted full-size row on
 * the page colour, and page fills each slot with PageText.
 */
package unnamed;

/**
 * The content of PagedReaderKt.SlidingPages' clipped box (inferred from the call site): the
 * page-slide turn. The page being uncovered lies still underneath and the moving page is drawn on
 * top, moved sideways by offset (pixels): turning forward, the current spread slides off over the
 * next one; turning back, the page before slides in over the current one. A spread shows its
 * second page (pageBeforeNext / pageAfterNext) beside the first, pageGap apart, when there is one.
 * Each page is PagedReaderKt.PageText on the page colour, with the captured styles, titles,
 * footer and spacing; overlay is handed to it as its node callback.
 */
public final class PageBarLabelLambda implements ContentFunction2, Function2 {
    public final float offset;
    public final boolean forward;
    public final ReaderPageContent nextPage;
    public final ReaderPageContent currentPage;
    public final ReaderPageContent pageBeforeNext;
    public final ReaderPageContent pageAfterNext;
    public final ComposeState headerTextStyle;
    public final ComposeState bodyTextStyle;
    public final String chapterTitle;
    public final String bookTitle;
    public final String footer;
    public final float paragraphSpacing;
    public final Modifier2 modifier;
    public final long color;
    public final float pageGap;
    public final Callback2 overlay;

    public PageBarLabelLambda(float offset, boolean forward, ReaderPageContent nextPage, ReaderPageContent currentPage, ReaderPageContent pageBeforeNext, ReaderPageContent pageAfterNext, ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle, String footer, float paragraphSpacing, Modifier2 modifier, long color, float pageGap, Callback2 overlay) {
        this.offset = offset;
        this.forward = forward;
        this.nextPage = nextPage;
        this.currentPage = currentPage;
        this.pageBeforeNext = pageBeforeNext;
        this.pageAfterNext = pageAfterNext;
        this.headerTextStyle = headerTextStyle;
        this.bodyTextStyle = bodyTextStyle;
        this.chapterTitle = chapterTitle;
        this.bookTitle = bookTitle;
        this.footer = footer;
        this.paragraphSpacing = paragraphSpacing;
        this.modifier = modifier;
        this.color = color;
        this.pageGap = pageGap;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // shouldExecute decides from two bits of changed: its second argument is false only when
        // bit 4 is set and bit 0 is clear. When it declines, skipToGroupEnd keeps the earlier
        // output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
            Object density = composer.consume(ComposerKeys.LOCAL_DENSITY);
            float scale = density instanceof DensityDefault ? ((DensityDefault) density).getDensity() : 1.0F;
            // Pixels to dp: at density 2.5, an offset of 300 px shifts 120 dp. A zero or negative
            // scale, or a density that is not DensityDefault, leaves the offset unscaled.
            float shiftDp = this.offset / (scale <= 0.0F ? 1.0F : scale);
            // Forward keeps nextPage with pageAfterNext still and slides currentPage alone;
            // backward keeps currentPage alone still and slides nextPage with pageBeforeNext.
            ReaderPageContent under = this.forward ? this.nextPage : this.currentPage;
            ReaderPageContent underSecond = this.forward ? this.pageAfterNext : null;
            ReaderPageContent over = this.forward ? this.currentPage : this.nextPage;
            ReaderPageContent overSecond = this.forward ? null : this.pageBeforeNext;
            spread(1961663383, under, underSecond, 0.0F, composer);
            spread(1961663384, over, overSecond, shiftDp, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A null first page still opens and closes the group, so the group structure stays the same
     * with or without a page.
     */
    private void spread(int key, ReaderPageContent first, ReaderPageContent second, float shiftDp, Composer composer) {
        composer.startReplaceGroup(key);
        if (first != null) {
            // Fills the parent, shifts horizontally by shiftDp, then paints the page colour behind
            // the row, so the moving layer covers the still one where they overlap.
            Modifier placed = Modifiers.background(ComposeUtils.offset(SizeModifiers.fillMaxSize(Modifier2.Instance, 1.0F), shiftDp, 0.0F, 0), this.color, Shapes.rectangle);
            ShelfBody.row(key + 10, placed, this.pageGap, composer, c -> {
                page(first, c);
                // The second page and its absence use different group keys derived from the layer
                // key, so the composer can tell the two branches apart.
                if (second != null) {
                    c.startReplaceGroup(key + 20);
                    page(second, c);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(key + 30);
                    c.endReplaceGroup();
                }
            });
        }
        composer.endReplaceGroup();
    }

    private void page(ReaderPageContent page, Composer composer) {
        // Weight 1 on each page lets one page fill the row and two pages share it evenly; a null
        // modifier falls back to Modifier2.Instance.
        Modifier2 pageModifier = SizeModifiers.withWeight(this.modifier == null ? Modifier2.Instance : this.modifier, 1.0F);
        PagedReaderKt.PageText(page, this.headerTextStyle, this.bodyTextStyle, this.chapterTitle, this.bookTitle, this.footer, this.paragraphSpacing,
                page.startOffset, this.overlay, pageModifier, (UiComposer) composer, 0);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The Function2 form passes a null scope, which the three-argument body never reads.
        return invoke(null, composer, changed);
    }
}
