/*
 * Static helpers for drawing one home list row. title and author read a HomeBookUiModel when given
 * one and fall back for any other item, and row lays out a padded column using them.
 */
package unnamed;

/** One book of a home list row: its title (or the item's text) and its author, when known. */
final class BookRows {
    private BookRows() {
    }

    static String title(Object book) {
        if (book instanceof HomeBookUiModel) {
            String title = ((HomeBookUiModel) book).title;
            // A null title shows as an empty line rather than failing.
            return title == null ? "" : title;
        }
        // Any other item shows its string form, so a null item shows as "null".
        return String.valueOf(book);
    }

    static String author(Object book) {
        return book instanceof HomeBookUiModel ? ((HomeBookUiModel) book).author : null;
    }

    /** A padded row: the title in titleColor, then the author in authorColor. */
    static void row(ComposerBase c, Object book, long titleColor, long authorColor) {
        ScreenKit.column(c, ComposeRuntime.padding(ScreenKit.BASE, 16.0f, 6.0f), 2.0f);
        ScreenKit.text(c, title(book), null, titleColor, 15.0f, WeightValues.medium, 1);
        String author = author(book);
        // A null or empty author leaves out the second line.
        if (author != null && !author.isEmpty()) {
            // Each branch opens its own group key, so the composer can tell the row with an author
            // from the row without.
            c.startReplaceGroup(-1427911011);
            ScreenKit.text(c, author, null, authorColor, 12.0f, WeightValues.normal, 1);
            c.endReplaceGroup();
        } else {
            // An empty group stands in for the author line, keeping the group structure the same
            // on both branches.
            c.startReplaceGroup(-1427911012);
            c.endReplaceGroup();
        }
        ScreenKit.end(c);
    }
}
