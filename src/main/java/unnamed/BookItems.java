/*
 * Three composables that follow one pattern. Each opens a restart group with its own key and asks
 * ScreenKit.shouldRun whether to emit. If so it lays out coverCard and text; if not it skips to
 * the group end. Each then registers a restart lambda that calls the same method with the same
 * arguments and changed | 1. coverCard is shared, so all three modes draw the same tinted initial
 * and differ only in layout, sizes and text.
 */
package unnamed;

/**
 * The book as the shelf shows it, in its three display modes, for the preview above the context
 * menu (ShelfMenuKt.BookItemPreview): compactItem (the cover card with the title under it),
 * listItem (a small cover card beside the title and author) and gridItem (a 3:4 cover card over
 * the title). The cover card is the book's tint with the first letter of its title; cover is the
 * loaded cover when the shelf has one (shown by the shelf itself), so the card stands for it here.
 * The trailing flags and callbacks of the shelf's own items (selection, badges, clicks) are not
 * used by the preview.
 */
public final class BookItems {
    private BookItems() {
    }

    public static void compactItem(HomeBookUiModel book, Object cover, Modifier modifier, boolean selected,
            Object onClick, Object onLongClick, ComposerBase composer, int changed, int defaults) {
        composer.startRestartGroup(-2030114234);
        // Only book, cover and modifier are handed to shouldRun, alongside changed.
        if (ScreenKit.shouldRun(composer, changed, book, cover, modifier)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.centeredColumn(composer, modifier, 6.0f);
            // The compact card is 48 by 64. The list card is 42 by 56 and the grid card 90 by 120,
            // all in a 3:4 ratio.
            coverCard(composer, book, SizeModifiers.size(ScreenKit.BASE, 48.0f, 64.0f));
            ScreenKit.text(composer, book.title, ScreenKit.BASE, colors.textPrimary, 12.0f, null, 2);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda is registered on both branches, so a skipped composition can still be
        // run again later.
        ScreenKit.restart(composer, (c, f) -> {
            compactItem(book, cover, modifier, selected, onClick, onLongClick, (ComposerBase) c, Bits.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        });
    }

    public static void listItem(HomeBookUiModel book, Object cover, Modifier modifier, boolean selectionMode,
            boolean selected, boolean showProgress, boolean showBadge, Object onClick, Object onLongClick,
            ComposerBase composer, int changed, int defaults) {
        composer.startRestartGroup(-2030106874);
        if (ScreenKit.shouldRun(composer, changed, book, cover, modifier)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.row(composer, modifier, 12.0f);
            coverCard(composer, book, SizeModifiers.size(ScreenKit.BASE, 42.0f, 56.0f));
            ScreenKit.column(composer, ScreenKit.BASE, 4.0f);
            ScreenKit.text(composer, book.title, ScreenKit.BASE, colors.textPrimary, 15.0f, FontWeightValue.BOLD, 1);
            // Separate replace-group keys for the with-author and without-author cases keep the
            // slot layout stable; the empty group in the else branch keeps the structure the same
            // when there is no author.
            if (book.author != null && !book.author.isEmpty()) {
                composer.startReplaceGroup(-2030106875);
                ScreenKit.text(composer, book.author, ScreenKit.BASE, colors.textSecondary, 12.0f, null, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2030106876);
                composer.endReplaceGroup();
            }
            // The first end closes the text column and the second closes the row opened above.
            ScreenKit.end(composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            listItem(book, cover, modifier, selectionMode, selected, showProgress, showBadge, onClick, onLongClick, (ComposerBase) c,
                    Bits.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        });
    }

    public static void gridItem(HomeBookUiModel book, Object cover, Modifier modifier, boolean selectionMode,
            boolean selected, boolean showProgress, boolean showBadge, Object onClick, Object onLongClick,
            ComposerBase composer, int changed, int defaults) {
        composer.startRestartGroup(-2030099415);
        if (ScreenKit.shouldRun(composer, changed, book, cover, modifier)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.centeredColumn(composer, modifier, 6.0f);
            coverCard(composer, book, SizeModifiers.size(ScreenKit.BASE, 90.0f, 120.0f));
            ScreenKit.text(composer, book.title, ScreenKit.BASE, colors.textPrimary, 13.0f, null, 2);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            gridItem(book, cover, modifier, selectionMode, selected, showProgress, showBadge, onClick, onLongClick, (ComposerBase) c,
                    Bits.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        });
    }

    /** The cover card: the book's tint, rounded, with the title's first letter centred in white. */
    private static void coverCard(ComposerBase composer, HomeBookUiModel book, Modifier size) {
        // Opens the centred box that the end call at the close of this method closes.
        ScreenKit.box(composer, ScreenKit.card(size, book.tint, 6.0f), UiAlignment.CENTER);
        // A null title becomes empty, and trimming stops a leading space from becoming the
        // initial.
        String title = book.title == null ? "" : book.title.trim();
        // offsetByCodePoints takes one whole code point, so a character outside the BMP, stored as
        // two chars, is never split; an empty or blank title shows an empty string.
        ScreenKit.text(composer, title.isEmpty() ? "" : title.substring(0, title.offsetByCodePoints(0, 1)), ScreenKit.BASE,
                ColorLong.WHITE, 18.0f, FontWeightValue.BOLD, 1);
        ScreenKit.end(composer);
    }
}
