/*
 * Composes one column spaced 8 that holds a card box per book, each wrapped around a BookRows.row.
 * The whole item is skipped when the run check fails.
 */
package unnamed;

import java.util.List;

/**
 * The home list's books: each book in a card of the card colour, title in the accent colour and
 * author in the secondary colour.
 */
public final class BooksItem implements ContentFunction2 {
    public final List books;
    public final long accentColor;
    public final long cardColor;
    public final long secondaryColor;

    public BooksItem(List books, long accentColor, long cardColor, long secondaryColor) {
        this.books = books;
        this.accentColor = accentColor;
        this.cardColor = cardColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerBase c = (ComposerBase) composer;
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenKit.column(c, ScreenKit.BASE, 8.0f);
        for (int i = 0; i < this.books.size(); i++) {
            // Each card gets its own replace group, keyed -1427913000 - i, so different positions
            // never share a key. For example, index 0 uses -1427913000 and index 2 uses
            // -1427913002.
            c.startReplaceGroup(-1427913000 - i);
            ScreenKit.box(c, ScreenKit.card(ComposeRuntime.padding(ScreenKit.BASE, 16.0f, 0.0f), this.cardColor, 12.0f),
                    UiAlignment.CENTER_START);
            BookRows.row(c, this.books.get(i), this.accentColor, this.secondaryColor);
            // Closes the box opened for this book before its replace group ends. The end after the
            // loop closes the column, so opens and closes stay paired.
            ScreenKit.end(c);
            c.endReplaceGroup();
        }
        ScreenKit.end(c);
        return Unit.INSTANCE;
    }
}
