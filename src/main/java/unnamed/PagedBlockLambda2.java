/*
 * Composable content lambda: invoke, in both its two-argument and its three-argument scope form,
 * checks the changed flags and either lays out the page through pageText or skips the group. The
 * header it passes is chosen at call time: the page's own chapter title first, then the captured
 * chapter title, then the book title.
 */
package unnamed;

import java.util.List;

/**
 * The text body of one reader page (PagedReaderKt.PageText hands it to its selection-colour
 * provider), inferred from the call site: a column filling the page under the given modifier with
 * the page's paragraphs, paragraphSpacing apart, the header (the chapter title, else the book
 * title) in the header style where it is a line of the page, the rest in the body style. The page's tag texts,
 * the chapter focus, the text measurer, the scroll state and behaviour and the node callback are
 * the page's selection and scrolling inputs, held for it.
 */
public final class PagedBlockLambda2 implements Function2, ContentFunction2 {
    public final ScopeHolder scrollState;
    public final Modifier2 modifier;
    public final ReaderPageContent page;
    public final String footer;
    public final ComposeState headerTextStyle;
    public final ComposeState bodyTextStyle;
    public final String chapterTitle;
    public final String bookTitle;
    public final List tags;
    public final ChapterFocus focus;
    public final ParagraphMeasurer measurer;
    public final float paragraphSpacing;
    public final ScrollLambda scrollBehavior;
    public final Callback2 onNodeReady;

    public PagedBlockLambda2(ScopeHolder scrollState, Modifier2 modifier, ReaderPageContent page, String footer, ComposeState headerTextStyle, ComposeState bodyTextStyle, String chapterTitle, String bookTitle, List tags, ChapterFocus focus, ParagraphMeasurer measurer, float paragraphSpacing, ScrollLambda scrollBehavior, Callback2 onNodeReady) {
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.page = page;
        this.footer = footer;
        this.headerTextStyle = headerTextStyle;
        this.bodyTextStyle = bodyTextStyle;
        this.chapterTitle = chapterTitle;
        this.bookTitle = bookTitle;
        this.tags = tags;
        this.focus = focus;
        this.measurer = measurer;
        this.paragraphSpacing = paragraphSpacing;
        this.scrollBehavior = scrollBehavior;
        this.onNodeReady = onNodeReady;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // When the low two bits of changed are exactly 2, the second argument is false, which lets
        // the composer skip. Any other pattern (0, 1 or 3) makes the body run; for example,
        // changed 6 (binary 110) has low bits 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Example: a page chapter title "" with a captured chapterTitle null gives bookTitle.
            // An empty string counts as absent at the first two steps, but bookTitle is passed
            // even when it is empty or null.
            pageText(this.page, this.modifier, this.headerTextStyle, this.bodyTextStyle,
                    this.page != null && this.page.chapterTitle != null && !this.page.chapterTitle.isEmpty() ? this.page.chapterTitle
                            : this.chapterTitle != null && !this.chapterTitle.isEmpty() ? this.chapterTitle : this.bookTitle,
                    this.footer, this.paragraphSpacing, composer);
        } else {
            // Skipping leaves the group's previous output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A page: the paragraphs of its text, paragraphSpacing apart, the chapter title's line (header)
     * in the header style and the others in the body style, as the paginator measured them; the
     * reader's status lines around the page show the title and the page number (footer).
     */
    static void pageText(ReaderPageContent page, Modifier modifier, ComposeState headerStyle, ComposeState bodyStyle, String header, String footer,
            float paragraphSpacing, Composer composer) {
        // A null page or null text gives an empty column rather than an error.
        String text = page == null || page.text == null ? "" : page.text;
        // split drops trailing empty strings: "a\n\nb\n" gives ["a", "", "b"]. A blank line in the
        // middle becomes an empty paragraph, and a "\r" stays inside its paragraph.
        String[] paragraphs = text.isEmpty() ? new String[0] : text.split("\n");
        // A null modifier falls back to Modifier2.Instance before fillMaxSize is applied with
        // fraction 1.
        Modifier column = SizeModifiers.fillMaxSize(modifier == null ? Modifier2.Instance : modifier, 1.0F);
        // Negative spacing is clamped to 0 before it becomes the column's gap.
        ShelfBody.column(-1124528874, column, Math.max(0.0F, paragraphSpacing), composer, c -> {
            for (int i = 0; i < paragraphs.length; i++) {
                // Each group is keyed by the paragraph's index, so identity follows position, not
                // text; inserting a paragraph shifts the keys of all later ones.
                c.startMovableGroup(-1124528873, i);
                // The paragraph is trimmed only for the title test, not for display. The result of
                // that test picks headerStyle, else bodyStyle.
                TextPanel.text(paragraphs[i], null, ColorValue2.unspecified, 0L, null, null, 0L, null, null, 0L, 1, true, 0, 0, null,
                        ChapterTextUtils.isTitle(paragraphs[i].trim(), header) ? headerStyle : bodyStyle, c, 0, 0, 0);
                c.endMovableGroup();
            }
        });
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is ignored; delegating keeps the skip logic in one place for both
        // entry points.
        return invoke(composer, changed);
    }
}
