/*
 * A composable function object: invoke takes the composer and a change bitmask. It emits, in
 * order, an optional chapter title, the page text and a one-line footer, all coloured from the app
 * colours read from composition.
 */
package unnamed;

/**
 * Composable lambda of the reader while its pages load: the page the reader will open on, drawn
 * from a ReaderPageState (chapter title when the page does not start with it, the page text, and
 * the chapter and book page counts with the progress).
 */
public final class PageStateContent implements Function2 {
    public final ReaderPageState pageState;

    public PageStateContent(ReaderPageState pageState) {
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        ReaderPageState state = this.pageState;
        // When changed marks no relevant change and the composer allows skipping, the body is left
        // out, and skipToGroupEnd keeps the group structure consistent.
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
            // One full-width modifier is shared by all three texts.
            Modifier2 padded = SizeModifiers.fillWidth(IdentityModifier.Instance, 1.0F);
            // A null or empty title is never drawn, even when showTitle is set.
            if (state.showTitle && state.chapterTitle != null && !state.chapterTitle.isEmpty()) {
                TextPanel.Text(state.chapterTitle, padded, colors.textPrimary, Bits.sp(20), FontWeight.medium, null, 0L,
                        null, null, 0L, 0, true, 2, 1, null, null, composer, 0, 0, 131064);
            }
            TextPanel.Text(state.pageText, padded, colors.textPrimary, Bits.sp(17), null, null, 0L, null, null,
                    Bits.sp(28), 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 131068);
            // Built again on each composition: the localized chapter label and the chapter pages,
            // then the book pages and the progress, separated by one or two spaces.
            String footer = StringResources.localize("本章") + " " + state.chapterPageLabel() + "  "
                    + state.bookPageLabel() + "  " + state.progressLabel();
            TextPanel.Text(footer, padded, colors.textSecondary, Bits.sp(12), null, null, 0L, null, null, 0L, 0, true, 1,
                    1, null, null, composer, 0, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
